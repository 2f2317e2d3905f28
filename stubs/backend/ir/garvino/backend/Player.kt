// The project's stand-in for its backend: the player's answers (a file's URL, a live channel's or
// programme's too, playback reports, likes), the VAST document of a video's ad and the placeholder
// clip every URL points at.
package ir.garvino.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDateTime

internal val FILE_URL = Route("GET /video-contents/{id}/files/{file}/url")
internal val FILE_PLAYBACK = Route("POST /video-contents/{id}/files/{file}/playback")
internal val LIKE = Route("POST /video-contents/{id}/like")
internal val DISLIKE = Route("POST /video-contents/{id}/dislike")
internal val MEDIA = Route("GET /media/{file}")
internal val VAST = Route("GET /vast/{id}")

/** The clip's length; an episode's intro is its first 5 seconds and its end titles the last 15. */
internal const val CLIP_SECONDS = 60

/** The playback report interval the answers give, in seconds. */
private const val REPORT_INTERVAL = 10

/** The path of the clip that plays for the file [id], relative to the stand-in. */
private fun clipPath(id: String) = "/media/$id.mkv"

/**
 * HlsFileInfoModel of the file [fileId] of [video]. An episode has its intro and end titles, the
 * next episode of its series, and titles sharing a category as similarities; a video with an ad
 * (ad_seconds in the catalogue) has the URL of its VAST document. The viewer's [position] ("HH:mm:ss")
 * is its recommended start while short of the video's duration.
 */
internal fun Catalogue.fileUrl(video: JsonObject, fileId: String, now: LocalDateTime, position: String?): Map<String, Any?> {
    val id = video.str("id")
    val series = titles.firstOrNull { it.list("seasons").any { season -> season.list("episodes").any { it.str("id") == id } } }
    val episodes = series?.list("seasons")?.flatMap { it.list("episodes") }?.map { it.str("id") }
    val categories = video.ids("categories")
    return mapOf(
        "url" to clipPath(fileId),
        "playback_type" to "None",
        "vast_url" to video["ad_seconds"]?.let { "${base}vast/$id" },
        "recommended_start" to position?.takeIf { it < video.str("duration") }?.split(":")?.map(String::toInt)
            ?.let { (hour, minute, second) -> mapOf("hour" to hour, "minute" to minute, "second" to second) },
        "is_cinema_online" to video.has("ticket"),
        "user_configuration" to mapOf("playback_report_interval" to REPORT_INTERVAL),
        // The clip's Persian subtitle is shown from the start.
        "default_subtitle_index" to 0,
        "titrations" to episodes?.let { listOf(titration("start", 0, 5), titration("end", CLIP_SECONDS - 15, CLIP_SECONDS)) },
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

/**
 * GET /vast/<id>: a VAST document with one linear ad of the video's ad_seconds, whose media file is
 * the placeholder clip of that length; null for a video without an ad.
 */
internal fun Catalogue.vast(id: String): String? = videos[id]?.get("ad_seconds")?.asInt?.let { seconds ->
    val duration = "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    """<?xml version="1.0" encoding="UTF-8"?>
<VAST version="3.0"><Ad id="$id-ad"><InLine><AdSystem>backend stand-in</AdSystem><AdTitle>$id</AdTitle>
<Creatives><Creative><Linear><Duration>$duration</Duration><MediaFiles>
<MediaFile delivery="progressive" type="video/x-matroska" width="1280" height="720">${base}media/$id-ad.mkv?seconds=$seconds</MediaFile>
</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>"""
}

/** HlsFileInfoModel of the file [fileId] of a live channel or programme: a live stream while [onAir]. */
internal fun liveFileUrl(fileId: String, onAir: Boolean): Map<String, Any?> = mapOf(
    "url" to clipPath(fileId), "playback_type" to if (onAir) "live_stream" else "None", "is_cinema_online" to false,
    "user_configuration" to mapOf("playback_report_interval" to REPORT_INTERVAL)
)

/** "HH:mm:ss" of a report's position ({"hour", "minute", "second"}), as watchPositions keeps it. */
internal fun reportedPosition(body: String): String =
    JsonParser.parseString(body).asJsonObject.getAsJsonObject("position").let {
        "%02d:%02d:%02d".format(it["hour"].asInt, it["minute"].asInt, it["second"].asInt)
    }

/**
 * GET /media/<id>.mkv: a Matroska file of [seconds] (the query's, else [CLIP_SECONDS]) with the
 * tracks a player offers choices among (video at 720p and 360p, Persian and English audio, a
 * Persian subtitle) but no frames, and a cue so that it can be sought.
 */
internal fun clip(seconds: Int = CLIP_SECONDS): ByteArray {
    fun element(id: Long, vararg children: ByteArray): ByteArray {
        val data = children.reduce(ByteArray::plus)
        val idBytes = (3 downTo 0).map { (id shr (8 * it)).toByte() }.dropWhile { it == 0.toByte() }
        return idBytes.toByteArray() + byteArrayOf(1) + (6 downTo 0).map { (data.size.toLong() shr (8 * it)).toByte() } + data
    }
    fun uint(id: Long, value: Long) = element(id, ByteArray(8) { (value shr (8 * (7 - it))).toByte() })
    fun float(id: Long, value: Double) = uint(id, value.toRawBits())
    fun text(id: Long, value: String) = element(id, value.toByteArray())
    fun track(number: Long, type: Long, codec: String, language: String, default: Boolean, vararg more: ByteArray) = element(
        0xAE, uint(0xD7, number), uint(0x73C5, number), uint(0x83, type), uint(0x88, if (default) 1 else 0),
        text(0x86, codec), text(0x22B59C, language), *more
    )
    fun video(number: Long, width: Long, height: Long) =
        track(number, 1, "V_VP8", "und", number == 1L, element(0xE0, uint(0xB0, width), uint(0xBA, height)))
    fun audio(number: Long, language: String) = track(
        number, 2, "A_PCM/INT/LIT", language, number == 3L, element(0xE1, float(0xB5, 8000.0), uint(0x9F, 1), uint(0x6264, 16))
    )
    val head = element(0x1549A966, uint(0x2AD7B1, 1_000_000), float(0x4489, seconds * 1000.0)) + element(
        0x1654AE6B, video(1, 1280, 720), video(2, 640, 360), audio(3, "per"), audio(4, "eng"),
        track(5, 17, "S_TEXT/UTF8", "per", false)
    )
    fun cues(clusterPosition: Long) =
        element(0x1C53BB6B, element(0xBB, uint(0xB3, 0), element(0xB7, uint(0xF7, 1), uint(0xF1, clusterPosition))))
    val body = head + cues(head.size + cues(0).size.toLong()) + element(0x1F43B675, uint(0xE7, 0))
    return element(
        0x1A45DFA3, uint(0x4286, 1), uint(0x42F7, 1), uint(0x42F2, 4), uint(0x42F3, 8),
        text(0x4282, "matroska"), uint(0x4287, 4), uint(0x4285, 2)
    ) + element(0x18538067, body)
}
