/*
 * One main slider poster: its images, title, schedule text and count-down target, all nullable
 * strings parsed by Gson.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class LandscapePosterModel(
    @SerializedName("image_path") val imagePath: String?,
    @SerializedName("logo_image_path") val logoImagePath: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("schedule_text") val scheduleText: String?,
    /** Premiere time the count-down runs to, "yyyy-MM-dd'T'HH:mm:ss". */
    @SerializedName("count_down_timer") val countDownTimer: String?
)
