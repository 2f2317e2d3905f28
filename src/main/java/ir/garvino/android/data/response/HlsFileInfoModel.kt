package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

import ir.garvino.android.data.Video
import ir.garvino.android.data.local.UserConfiguration
import ir.garvino.android.data.local.VideoDurationModel

/**
 * What the player needs for one file or live channel: the stream, the ad, the titles to skip,
 * the watermark, the provider message and what to offer next.
 */
data class HlsFileInfoModel(
    @SerializedName("url")
    val url: String?,
    @SerializedName("vast_url")
    val vastUrl: String?,
    /** "live_stream" for a live channel. */
    @SerializedName("playback_type")
    val playBackType: String?,
    @SerializedName("is_cinema_online")
    val isCinemaOnline: Boolean,
    /** The end of the ticket, "yyyy-MM-dd'T'HH:mm:ss". */
    @SerializedName("expiration_time")
    val expirationTime: String?,
    @SerializedName("default_subtitle_index")
    val defaultSubtitleIndex: Int?,
    @SerializedName("titrations")
    val titrations: List<TitrationModel?>?,
    @SerializedName("recommended_start")
    val recommendedStart: VideoDurationModel?,
    @SerializedName("user_configuration")
    val userConfiguration: UserConfiguration?,
    @SerializedName("message_text")
    val messageText: String?,
    @SerializedName("message_image")
    val messageImage: String?,
    @SerializedName("watermark_image")
    val watermarkImage: String?,
    /** "right_top_corner", ... */
    @SerializedName("watermark_position")
    val watermarkPosition: String?,
    @SerializedName("next_episode")
    val nextEpisode: Video.ListModel?,
    @SerializedName("similarities")
    val similarities: List<Video.ListModel>?
)
