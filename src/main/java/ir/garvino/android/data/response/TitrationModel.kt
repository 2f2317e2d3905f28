package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.local.VideoDurationModel

/**
 * The opening ("start") or closing ("end") titles of a video, times as hour, minute and second.
 */
data class TitrationModel(
    @SerializedName("titration_type")
    val titrationType: String?,
    @SerializedName("start_time")
    val startTime: VideoDurationModel?,
    @SerializedName("end_time")
    val endTime: VideoDurationModel?
)
