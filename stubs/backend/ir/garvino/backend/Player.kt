// The project's stand-in for its backend: the player's answers (a file's or a live channel's URL,
// playback reports, likes) and the placeholder clip every URL points at.
package ir.garvino.backend

import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.time.LocalDateTime

internal val FILE_URL = Route("GET /video-contents/{id}/files/{file}/url")
internal val FILE_PLAYBACK = Route("POST /video-contents/{id}/files/{file}/playback")
internal val LIKE = Route("POST /video-contents/{id}/like")
internal val DISLIKE = Route("POST /video-contents/{id}/dislike")
internal val LIVE_URL = Route("GET /live-channels/{id}/url")
internal val LIVE_PLAYBACK = Route("POST /live-channels/{id}/playback")
internal val MEDIA = Route("GET /media/{file}")

/** The clip's length; an episode's intro is its first 2 seconds and its end titles the last 2. */
internal const val CLIP_SECONDS = 6

/** The playback report interval the answers give, in seconds. */
private const val REPORT_INTERVAL = 10

/** The path of the clip that plays for [id] (a file or a channel), relative to the stand-in. */
private fun clipPath(id: String) = "/media/$id.wav"

/**
 * HlsFileInfoModel of the file [fileId] of [video]. An episode has its intro and end titles, the
 * next episode of its series, and titles sharing a category as similarities.
 */
internal fun Catalogue.fileUrl(video: JsonObject, fileId: String, now: LocalDateTime): Map<String, Any?> {
    val id = video.str("id")
    val series = titles.firstOrNull { it.list("seasons").any { season -> season.list("episodes").any { it.str("id") == id } } }
    val episodes = series?.list("seasons")?.flatMap { it.list("episodes") }?.map { it.str("id") }
    val categories = video.ids("categories")
    return mapOf(
        "url" to clipPath(fileId),
        "playback_type" to "None",
        "is_cinema_online" to video.has("ticket"),
        "user_configuration" to mapOf("playback_report_interval" to REPORT_INTERVAL),
        "titrations" to episodes?.let { listOf(titration("start", 0, 2), titration("end", CLIP_SECONDS - 2, CLIP_SECONDS)) },
        "next_episode" to episodes?.getOrNull(episodes.indexOf(id) + 1)?.let { video(videos.getValue(it), now) },
        "similarities" to titles.filter { it !== series && it.str("id") != id && it.ids("categories").any(categories::contains) }
            .map { video(it, now) }
    )
}

private fun titration(type: String, from: Int, to: Int) = mapOf(
    "titration_type" to type,
    "start_time" to mapOf("hour" to 0, "minute" to 0, "second" to from),
    "end_time" to mapOf("hour" to 0, "minute" to 0, "second" to to)
)

/** HlsFileInfoModel of the live channel [id], or null when there is no such channel. */
internal fun Catalogue.liveUrl(id: String): Map<String, Any?>? = root.list("live_channels").firstOrNull { it.str("id") == id }?.let {
    mapOf("url" to clipPath(id), "playback_type" to "live_stream", "is_cinema_online" to false)
}

/** "HH:mm:ss" of a report's position ({"hour", "minute", "second"}), as watchPositions keeps it. */
internal fun reportedPosition(body: String): String =
    com.google.gson.JsonParser.parseString(body).asJsonObject.getAsJsonObject("position").let {
        "%02d:%02d:%02d".format(it["hour"].asInt, it["minute"].asInt, it["second"].asInt)
    }

/** GET /media/<id>.wav: [CLIP_SECONDS] of silence, 8 kHz 8-bit mono PCM. */
internal fun clip(): ByteArray {
    val rate = 8000
    val samples = rate * CLIP_SECONDS
    val bytes = ByteArrayOutputStream()
    DataOutputStream(bytes).apply {
        fun le(value: Int, size: Int) = repeat(size) { write(value shr (8 * it)) }
        writeBytes("RIFF"); le(36 + samples, 4); writeBytes("WAVEfmt ")
        le(16, 4); le(1, 2); le(1, 2); le(rate, 4); le(rate, 4); le(1, 2); le(8, 2)
        writeBytes("data"); le(samples, 4)
        write(ByteArray(samples) { -128 })
    }
    return bytes.toByteArray()
}
