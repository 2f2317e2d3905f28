package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

/**
 * The opening ("start") or closing ("end") titles of a video, times as "HH:mm:ss".
 */
data class TitrationModel(
    @SerializedName("titration_type")
    val titrationType: String?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?
)
