// The project's stand-in for its backend: the live pages (live home, the schedule table), the live
// flags and a channel's or a programme's detail and file, built from the catalogue's live channels.
// Programmes start start_minutes after the schedule's origin (the stand-in's start) and are judged
// against the stand-in's clock.
package ir.garvino.backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A programme of [channel]; its video id is the channel's id and its place in the schedule. */
private class Programme(val id: String, val shortId: String, val channel: JsonObject, val entry: JsonObject, val start: LocalDateTime) {
    val end: LocalDateTime = start.plusMinutes(entry["duration_minutes"].asLong)

    fun onAir(now: LocalDateTime) = !now.isBefore(start) && now.isBefore(end)
}

private val HOUR = DateTimeFormatter.ofPattern("HH:mm")

/** A day's header: its weekday and date, which the table puts on two lines. */
private val DAY = DateTimeFormatter.ofPattern("EEEE|yyyy/MM/dd", Locale("fa"))

private val Catalogue.channels get() = root.list("live_channels")

private fun Catalogue.programmes(origin: LocalDateTime) = channels.flatMap { channel ->
    channel.list("schedule").mapIndexed { index, entry ->
        Programme(
            "${channel.str("id")}-${index + 1}", "${channel.str("short_id")}-${index + 1}", channel, entry,
            origin.plusMinutes(entry["start_minutes"].asLong)
        )
    }
}

/**
 * Video.ListModel of a channel or a programme, without conditional_flag: the app asks for the
 * flags apart (conditional-props-compact).
 */
private fun Catalogue.liveVideo(id: String, shortId: String, title: String, channel: JsonObject, description: String?) = mapOf(
    "id" to id, "short_id" to shortId, "type" to "live_stream", "title" to title,
    "original_title" to channel["original_title"], "summary" to description, "duration" to "00:00:00",
    "poster_image" to image("poster", channel), "cover_image" to image("cover", channel), "is_coming_soon" to false
)

/** VideoCarouselItemModel of [programme] on [video]. */
private fun Programme.item(video: Map<String, Any?>) = mapOf(
    "video_content" to video, "live_description" to entry.str("title"),
    "live_start_time" to start.format(HOUR), "live_end_time" to end.format(HOUR)
)

/** A live regular carousel (WidgetModel) titled [title]. */
private fun liveCarousel(id: String, title: String, specificType: String?, items: List<Any>) = mapOf(
    "id" to id, "type" to "regular_carousel", "display_title" to title, "content_category_type" to "live_stream",
    "specific_type" to specificType, "configuration" to mapOf("items" to items)
)

/** The channels' carousel, each channel with the programme on air at [now], if any. */
internal fun Catalogue.liveWidget(id: String, title: String, origin: LocalDateTime, now: LocalDateTime): Map<String, Any?> {
    val programmes = programmes(origin)
    return liveCarousel(id, title, null, channels.map { channel ->
        val video = liveVideo(channel.str("id"), channel.str("short_id"), channel.str("title"), channel, null)
        programmes.find { it.channel == channel && it.onAir(now) }?.item(video) ?: mapOf("video_content" to video)
    })
}

/** GET /live: Category.DetailModel whose widgets are the channels' carousel. */
internal fun Catalogue.liveHome(origin: LocalDateTime, now: LocalDateTime) =
    mapOf("id" to "live", "title" to "پخش زنده", "widgets" to listOf(liveWidget("live-channels", "شبکه‌ها", origin, now)))

/** GET /live/condutor: Category.DetailModel with one conductor carousel a day, its programmes by start. */
internal fun Catalogue.liveConductor(origin: LocalDateTime, now: LocalDateTime) = mapOf(
    "id" to "live-conductor", "title" to "جدول پخش",
    "widgets" to programmes(origin).sortedBy { it.start }.groupBy { it.start.toLocalDate() }.map { (day, programmes) ->
        liveCarousel("conductor-$day", day.format(DAY), "livestream-conductor", programmes.map {
            it.item(liveVideo(it.id, it.shortId, it.entry.str("title"), it.channel, it.entry.str("description")))
        })
    }
)

/** The channel that [id] names, or the programme it names with its channel; null for neither. */
private fun Catalogue.liveContent(id: String, programmes: List<Programme>): Pair<JsonObject, Programme?>? {
    val programme = programmes.find { it.id == id }
    return (programme?.channel ?: channels.find { it.str("id") == id })?.let { it to programme }
}

/** A channel is playable while a programme of it is on air, a programme once it has started. */
private fun playable(channel: JsonObject, programme: Programme?, programmes: List<Programme>, now: LocalDateTime) =
    programme?.let { !now.isBefore(it.start) } ?: programmes.any { it.channel == channel && it.onAir(now) }

/**
 * POST /video-contents/conditional-props-compact: the flags of the channels and programmes [ids]
 * names. has_access as [hasAccess] says for the channel (free or not); playable as [playable]
 * says; a programme is selected while on air.
 */
internal fun Catalogue.liveFlags(
    ids: List<String>, origin: LocalDateTime, now: LocalDateTime, hasAccess: (String, Boolean) -> Boolean
): List<Map<String, String>> {
    val programmes = programmes(origin)
    return ids.mapNotNull { id ->
        val (channel, programme) = liveContent(id, programmes) ?: return@mapNotNull null
        val flags = listOfNotNull(
            "has_access".takeIf { hasAccess(channel.str("id"), channel["free"]?.asBoolean == true) },
            "playable".takeIf { playable(channel, programme, programmes, now) },
            "selected".takeIf { programme?.onAir(now) == true }
        )
        mapOf("id" to id, "short_id" to (programme?.shortId ?: channel.str("short_id")), "conditional_flag" to flags.joinToString(","))
    }
}

/**
 * GET /video-contents/{id} of a channel or a programme (what the player asks first):
 * Video.DetailModel.Server with its flags and its one primary file; null when [id] is neither.
 */
internal fun Catalogue.liveDetail(id: String, origin: LocalDateTime, now: LocalDateTime): Map<String, Any?>? {
    val (channel, programme) = liveContent(id, programmes(origin)) ?: return null
    val video = liveVideo(
        id, programme?.shortId ?: channel.str("short_id"), programme?.entry?.str("title") ?: channel.str("title"), channel,
        programme?.entry?.str("description")
    )
    return video + mapOf(
        "conditional_flag" to liveFlags(listOf(id), origin, now) { _, _ -> hasAccess(channel) }.single()["conditional_flag"],
        "is_liked" to false, "is_disliked" to false, "is_bookmarked" to false, "is_carrier_specific" to false,
        "is_playable_on_tv" to true, "video_files" to videoFiles(id)
    )
}

/**
 * GET /video-contents/{id}/files/{file}/url of a channel or a programme: whether the caller may
 * watch it, and its file [fileId] (a live stream while on air); null when [id] is neither,
 * [fileId] is not its file, or it is not playable (a programme still to come).
 */
internal fun Catalogue.liveFile(id: String, fileId: String, origin: LocalDateTime, now: LocalDateTime): Pair<Boolean, Map<String, Any?>>? {
    val programmes = programmes(origin)
    val (channel, programme) = liveContent(id, programmes)?.takeIf { fileId == "$id-file" } ?: return null
    return if (playable(channel, programme, programmes, now)) hasAccess(channel) to liveFileUrl(fileId, programme?.onAir(now) ?: true) else null
}
