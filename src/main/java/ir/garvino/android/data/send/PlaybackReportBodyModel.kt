package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.local.VideoDurationModel

/**
 * A watch position report. position is hours, minutes and seconds; playbackType is "cinema_online",
 * "live_stream" or "None".
 */
data class PlaybackReportBodyModel(
    @SerializedName("position")
    val position: VideoDurationModel,
    @SerializedName("quality")
    val qualityModel: QualityModel,
    @SerializedName("url")
    val url: String?,
    @SerializedName("stream")
    val stream: String,
    @SerializedName("playback_type")
    val playbackType: String
)
