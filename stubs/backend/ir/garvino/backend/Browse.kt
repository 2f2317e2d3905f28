// The project's stand-in for its backend: the browsing pages (a category's, an artist's, cinema
// online's) built from the catalogue.
package ir.garvino.backend

import java.time.LocalDateTime

/** Videos on one page of a browsing list. */
private const val LIST_PAGE_SIZE = 3

/**
 * The page at [path]: "/categories/<id>", "/artists/<id>" and "/cinema-online" give the detail
 * (Category.DetailModel or Artist.DetailModel) with the first page of its videos; "<that>/videos"
 * gives page [page] of the videos alone. Returns the data and the next page's URL, or null for
 * any other path.
 */
internal fun Catalogue.browsePage(path: String, page: Int, now: LocalDateTime): Pair<Any, String?>? {
    val segments = path.trim('/').split('/')
    val id = segments.getOrNull(1)
    val (detail, listed) = when (segments[0]) {
        "categories" -> categories[id]?.let { category -> category(category) to titles.filter { id in it.ids("categories") } }
        "artists" -> artists.find { it.str("id") == id }?.let { artist ->
            artist.pick("id", "name", "name_en", "role_title") +
                mapOf("avatar_image" to image("square", artist), "cover_image" to image("cover", artist)) to
                titles.filter { title -> title.list("cast").any { it.str("artist") == id } }
        }
        "cinema-online" -> mapOf("id" to "cinema-online", "title" to "سینمای آنلاین") to
            titles.filter { "cinema_online" in it.flags() }
        else -> null
    } ?: return null
    val detailPath = if (segments[0] == "cinema-online") "cinema-online" else "${segments[0]}/$id"
    val videosOnly = path == "/$detailPath/videos"
    if (path != "/$detailPath" && !videosOnly) return null
    val end = page * LIST_PAGE_SIZE
    val videos = listed.drop(end - LIST_PAGE_SIZE).take(LIST_PAGE_SIZE).map { video(it, now) }
    val next = if (end < listed.size) "$base$detailPath/videos?page=${page + 1}" else null
    return (if (videosOnly) videos else detail + ("videos" to videos)) to next
}
