/*
 * Gson-mapped carousel entry: a video list model plus optional live description, start and end
 * times kept as raw strings.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class VideoCarouselItemModel(

    @SerializedName("video_content")
    val content: Video.ListModel,

    @SerializedName("live_description")
    val liveDescription: String? = null,

    @SerializedName("live_start_time")
    val liveStartTime: String? = null,

    @SerializedName("live_end_time")
    val liveEndTime: String? = null
)
