package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

/**
 * A watch position report. position is "HH:mm:ss"; playbackType is "cinema_online",
 * "live_stream" or "None".
 */
data class PlaybackReportBodyModel(
    @SerializedName("position")
    val position: String,
    @SerializedName("quality")
    val qualityModel: QualityModel,
    @SerializedName("url")
    val url: String?,
    @SerializedName("stream")
    val stream: String,
    @SerializedName("playback_type")
    val playbackType: String
)
