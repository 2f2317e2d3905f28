// The project's stand-in for its backend: search over the catalogue's titles, the filtered video
// list and tag pages (keys as the app's data classes name them).
package ir.garvino.backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import okhttp3.HttpUrl

/**
 * The series and single videos that pass the filter keys BaseConnectionUtils.getFilterQuery
 * writes to [url] (categories, genres and countries are all category ids; each kind matches any
 * of its values), in the order it names.
 */
internal fun Catalogue.filtered(url: HttpUrl): List<JsonObject> {
    val picked = titles.filter { video ->
        listOf("categories", "genres", "countries").all { key ->
            url.queryParameterValues(key).let { ids -> ids.isEmpty() || ids.any { it in video.ids("categories") } }
        } && url.queryParameterValues("types").let { it.isEmpty() || video.str("type") in it } &&
            url.queryParameterValues("tags").let { ids -> ids.isEmpty() || ids.any { it in video.ids("tags") } } &&
            url.queryParameterValues("person").let { ids ->
                ids.isEmpty() || video.getAsJsonArray("cast").any { it.asJsonObject.str("artist") in ids }
            }
    }
    return when (url.queryParameter("order")) {
        // Descending puts a missing value (null) last.
        "rate" -> picked.sortedByDescending { it["display_imdb_rank"]?.takeIf { rank -> !rank.isJsonNull }?.asDouble }
        "most_visited" -> picked.sortedByDescending { it["visits"]?.asInt }
        "latest" -> picked.sortedByDescending { it["year"].asInt }
        else -> picked
    }
}

/** The filtered titles whose Persian or original title holds the query, ignoring case. */
internal fun Catalogue.search(url: HttpUrl): List<JsonObject> {
    val query = url.queryParameter("query").orEmpty().trim()
    return filtered(url).filter { video ->
        listOf("title", "original_title").any { video[it]?.asString?.contains(query, ignoreCase = true) == true }
    }
}

/**
 * One page of Video.ListModel; a search result's items carry the query's id and their place in
 * the whole result, which GET /search/click reports back.
 */
internal fun Catalogue.videoPage(list: List<JsonObject>, page: Int, size: Int, now: LocalDateTime, queryId: String? = null) =
    list.withIndex().drop((page - 1) * size).take(size).map { (index, video) ->
        video(video, now) + (queryId?.let { mapOf("search_query_id" to it, "search_position" to index) } ?: emptyMap())
    }

/** Tag.DetailModel: the tag and its videos (the tag page's first list). */
internal fun Catalogue.tagDetail(id: String, now: LocalDateTime) = tags[id]?.let { tag ->
    tag(tag) + ("videos" to titles.filter { id in it.ids("tags") }.map { video(it, now) })
}
