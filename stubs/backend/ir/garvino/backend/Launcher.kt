// The project's stand-in for its backend: the TV launcher's channel, built from the catalogue.
package ir.garvino.backend

import java.time.LocalDateTime

/**
 * TvHomeChannelModel: the catalogue's android_channel as a promoted widget whose items are its
 * videos (PromotedVideoItemModel).
 */
internal fun Catalogue.androidChannel(now: LocalDateTime) = root.getAsJsonObject("android_channel").let { channel ->
    channel.pick("id") + mapOf(
        "type" to "promoted",
        "configuration" to mapOf("items" to channel.ids("videos").map { id ->
            val video = videos.getValue(id)
            mapOf("id" to id, "video_content" to video(video, now), "image" to image("cover", video))
        })
    )
}
