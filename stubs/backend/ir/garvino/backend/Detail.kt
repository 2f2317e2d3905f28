// The project's stand-in for its backend: the video detail page's answers (the video, its seasons,
// bundle items, artists and comments), built from the catalogue.
package ir.garvino.backend

import com.google.gson.JsonObject
import java.time.LocalDateTime

/** A "METHOD /path" key whose {name} parts match any one path segment; used as `in` in a `when`. */
internal class Route(pattern: String) {
    private val regex = Regex(pattern.replace(Regex("\\{[^}]+}"), "[^/]+"))

    operator fun contains(key: String) = regex.matches(key)
}

internal val VIDEO_DETAIL = Route("GET /video-contents/{id}")
internal val VIDEO_SERIES = Route("GET /video-contents/{id}/series")
internal val VIDEO_ITEMS = Route("GET /video-contents/{id}/items")
internal val VIDEO_ARTISTS = Route("GET /video-contents/{id}/artists")
internal val VIDEO_COMMENTS = Route("GET /video-contents/{id}/comments")
internal val BOOKMARK = Route("DELETE /users/_self/bookmarks/{id}")

/** Comments a page. */
internal const val COMMENTS_PAGE_SIZE = 3

/**
 * Video.DetailModel.Server; likes and bookmark as [viewer] (null when signed out) left them. A video
 * sold by ticket plays on TV only for a caller who may watch it; every other video plays on TV.
 */
internal fun Catalogue.videoDetail(id: String, now: LocalDateTime, viewer: Viewer?) = videos[id]?.let {
    video(it, now) + mapOf(
        "is_liked" to (viewer?.likes?.get(id) == true), "is_disliked" to (viewer?.likes?.get(id) == false),
        "is_bookmarked" to (viewer?.bookmarks?.contains(id) == true),
        "is_carrier_specific" to false, "is_playable_on_tv" to (!it.has("ticket") || hasAccess(it)),
        "video_files" to videoFiles(id),
        "series" to seriesOf(id)?.let { series -> series(series, now, id) },
        "ticket_info" to ticketInfo(it, now, hasAccess(it))
    )
}

/** VideoFiles: the video's one primary file. */
internal fun videoFiles(id: String) = mapOf(
    "primary" to listOf(mapOf("video_file_id" to "$id-file", "primary_file" to true)),
    "trailers" to emptyList<Any>()
)

/** TicketInfo of an online-cinema video: on sale till its screening ends; "active" once [held]. */
private fun ticketInfo(video: JsonObject, now: LocalDateTime, held: Boolean) = video.getAsJsonObject("ticket")?.let { ticket ->
    mapOf(
        "title" to video["title"], "status" to if (held) "active" else "not_active",
        "expire_date_time" to now.plusDays(ticket["screening_days"].asLong).format(SERVER_TIME),
        "price_button_text" to "خرید بلیت ${ticket.str("price_text")}"
    )
}

/** SeriesModel of the series that [id] is or belongs to, an episode [id] flagged selected; null for other videos. */
internal fun Catalogue.seasons(id: String, now: LocalDateTime) = seriesOf(id)?.let { series(it, now, id) }

/** The bundle's videos (Video.ListModel list); null when [id] is no bundle. */
internal fun Catalogue.bundleItems(id: String, now: LocalDateTime) =
    videos[id]?.takeIf { it.has("items") }?.ids("items")?.map { video(videos.getValue(it), now) }

/** VideoArtistModel list: the video's cast with each one's role in it. */
internal fun Catalogue.videoArtists(id: String) = videos[id]?.list("cast")?.map { member ->
    mapOf("person" to artist(artists.first { it.str("id") == member.str("artist") }), "role" to mapOf("title" to member["role"]))
}

/** CommentModel list of the video's comments, newest first. */
internal fun Catalogue.comments(id: String, now: LocalDateTime) = comments.withIndex()
    .filter { it.value.str("video") == id }
    .sortedBy { it.value["days_ago"].asLong }
    .map { (index, comment) ->
        mapOf(
            "id" to "comment-$index", "user" to mapOf("name" to comment["user"]), "text" to comment["text"],
            "creation_date" to now.minusDays(comment["days_ago"].asLong).format(SERVER_TIME)
        )
    }

private fun Catalogue.seriesOf(id: String) = titles.firstOrNull { series ->
    series.str("id") == id || series.list("seasons").any { season ->
        season.str("id") == id || season.list("episodes").any { it.str("id") == id }
    }
}

private fun Catalogue.series(series: JsonObject, now: LocalDateTime, selected: String) = mapOf(
    "series_title" to series["title"],
    "seasons" to series.list("seasons").mapIndexed { index, season ->
        season.pick("id", "title", "summary") + mapOf(
            "season_number" to index + 1,
            "episodes" to season.list("episodes").map {
                video(videos.getValue(it.str("id")), now, it.str("id") == selected) + ("video_files" to videoFiles(it.str("id")))
            }
        )
    }
)
