// The project's stand-in for its backend: the seed catalogue, and the JSON of the app's models built
// from it (keys as the app's data classes name them).
package ir.garvino.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The server clock as the app reads it: local time without zone. */
internal val SERVER_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

/**
 * Reads the catalogue's [json]; image URLs point at [base], the stand-in itself. Per-user keys
 * follow what [accounts] grants the [caller].
 */
internal class Catalogue(json: String, internal val base: String, private val accounts: Accounts) {

    /** The user whose request is being answered on this thread (set by Backend for each request). */
    internal val caller = ThreadLocal<Accounts.User?>()

    internal val root = JsonParser.parseString(json).asJsonObject
    internal val categories = (root.list("categories") + root.list("live_categories")).associateBy { it.str("id") }
    internal val artists = root.list("artists")
    internal val tags = root.list("tags").associateBy { it.str("id") }

    /** Series and single videos; their episodes are in [videos] only. */
    internal val titles = root.list("videos")

    internal val comments = root.list("comments")

    /**
     * Every video by id. An episode takes what it lacks from its series, and its type, series
     * title, season and episode numbers from where it stands.
     */
    internal val videos: Map<String, JsonObject> = linkedMapOf<String, JsonObject>().apply {
        titles.forEach { series ->
            put(series.str("id"), series)
            series.list("seasons").forEachIndexed { season, seasonObject ->
                seasonObject.list("episodes").forEachIndexed { episode, episodeObject ->
                    put(episodeObject.str("id"), episodeObject.deepCopy().apply {
                        series.entrySet().filter { !has(it.key) && it.key != "seasons" }.forEach { add(it.key, it.value) }
                        addProperty("type", "episode")
                        addProperty("super_title", series.str("title"))
                        addProperty("season_number", season + 1)
                        addProperty("episode_number", episode + 1)
                    })
                }
            }
        }
    }

    /** CoreResponse.InitialConfigurationModel's data: client settings and the filter lists. */
    fun startupInfo() = mapOf("configs" to root["configs"], "filters" to byType(categories.values))

    /**
     * The personal home page's widgets in the catalogue's order, each with its items; a widget
     * without items is left out.
     */
    fun homeWidgets(now: LocalDateTime, watchPositions: Map<String, String>) = root.list("home").mapNotNull { widget ->
        val picked = when {
            widget.has("videos") -> widget.ids("videos").map { videos.getValue(it) }
            widget.has("flag") -> titles.filter { it.flags().contains(widget.str("flag")) }
            widget.has("category") -> titles.filter { widget.str("category") in it.ids("categories") }
            else -> emptyList()
        }
        val items = when (widget.str("type")) {
            "main_slider" -> picked.map {
                val premiere = premiere(it, now)
                mapOf(
                    "image_path" to imageUrl("cover", it), "logo_image_path" to imageUrl("logo", it),
                    "title" to it["title"], "schedule_text" to premiere?.let { "به‌زودی" },
                    "count_down_timer" to premiere
                )
            }
            "continue_watching" -> watched(watchPositions, true, now).map { mapOf("video_content" to it) }
            "regular_carousel", "promoted_carousel" -> picked.map { mapOf("video_content" to video(it, now)) }
            "promoted" -> picked.map { mapOf("id" to it["id"], "video_content" to video(it, now), "image" to image("cover", it)) }
            "vitrine" -> picked.map { mapOf("cover_image" to image("cover", it), "video_content" to video(it, now)) }
            "franchise" -> picked.map {
                mapOf(
                    "persian_name" to it["title"], "english_name" to it["original_title"],
                    "image" to image("cover", it), "video_content" to video(it, now)
                )
            }
            "exclusive" -> picked.map {
                mapOf(
                    "content_id" to it["id"], "video_content" to video(it, now),
                    "poster_image" to image("poster", it), "logo_image" to image("logo", it)
                )
            }
            "category_carousel" -> categories.values.filter { it.str("type") == widget.str("category_type") }
                .map { mapOf("category" to category(it)) }
            "tag_carousel" -> tags.values.map { mapOf("tag" to tag(it)) }
            "artist_carousel" -> artists.map { mapOf("person" to artist(it)) }
            "poster" -> null
            else -> error("Unknown widget type in the catalogue: ${widget.str("type")}")
        }
        val configuration = items?.let { mapOf("items" to it) } ?: mapOf("image_path" to imageUrl("banner", widget))
        if (items?.isEmpty() == true) null
        else widget.pick("id", "type") + mapOf("display_title" to widget["title"], "configuration" to configuration)
    }

    /** Video.ListModel; flagged "selected" when it is the [selected] one of a list. */
    internal fun video(video: JsonObject, now: LocalDateTime, selected: Boolean = false): Map<String, Any?> {
        val premiere = premiere(video, now)
        return video.pick(
            "id", "short_id", "type", "title", "original_title", "summary", "year", "duration", "display_rate",
            "display_imdb_rank", "flag", "super_title", "season_number", "episode_number"
        ) + mapOf(
            "poster_image" to image("poster", video),
            "cover_image" to image("cover", video),
            "is_coming_soon" to (premiere != null),
            "coming_soon" to premiere,
            "conditional_flag" to conditionalFlag(video, premiere, selected),
            "categories" to byType(video.ids("categories").map { categories.getValue(it) }),
            "tags" to video.ids("tags").map { tag(tags.getValue(it)) }
        )
    }

    /** Whether the caller may watch [video]: a free one, or with a subscription or its ticket. */
    internal fun hasAccess(video: JsonObject) = accounts.hasAccess(caller.get(), video.str("id"), video["free"]?.asBoolean == true)

    /** The caller's state keys: "has_access" where [hasAccess], "playable" once released, "selected" where [selected]. */
    private fun conditionalFlag(video: JsonObject, premiere: String?, selected: Boolean) = listOfNotNull(
        "has_access".takeIf { hasAccess(video) },
        "playable".takeIf { premiere == null },
        "selected".takeIf { selected }
    ).joinToString(",")

    /** The premiere of a coming-soon video, coming_soon_days after [now]. */
    private fun premiere(video: JsonObject, now: LocalDateTime) =
        video["coming_soon_days"]?.asLong?.let { now.plusDays(it).format(SERVER_TIME) }

    /** CategoriesDataResponseModel list: the categories grouped by type. */
    internal fun byType(list: Collection<JsonObject>) = listOf("default", "genre", "territory").mapNotNull { type ->
        list.filter { it.str("type") == type }.takeIf { it.isNotEmpty() }
            ?.let { mapOf("type" to type, "items" to it.map(::category)) }
    }

    /** Category.ListModel. */
    internal fun category(category: JsonObject) = category.pick("id", "title", "body", "type", "special_type") +
        mapOf("cover" to image("cover", category), "thumbnail" to image("square", category))

    /** Tag.ListModel. */
    internal fun tag(tag: JsonObject) = tag.pick("id", "title", "body") + mapOf("cover_image" to image("cover", tag))

    /** Artist.ListModel; title is the role shown under the name. */
    internal fun artist(artist: JsonObject) = artist.pick("id", "name", "name_en") + mapOf(
        "avatar_image" to image("square", artist), "cover_image" to image("cover", artist), "title" to artist["role_title"]
    )

    /** ImageModel. */
    internal fun image(kind: String, entity: JsonObject) = mapOf("url" to imageUrl(kind, entity))

    private fun imageUrl(kind: String, entity: JsonObject) = "${base}images/$kind/${entity.str("id")}.png"
}

internal fun JsonObject.str(key: String): String = get(key).asString

internal fun JsonObject.list(key: String): List<JsonObject> = getAsJsonArray(key)?.map { it.asJsonObject }.orEmpty()

internal fun JsonObject.ids(key: String): List<String> = getAsJsonArray(key)?.map { it.asString }.orEmpty()

internal fun JsonObject.flags(): List<String> = get("flag")?.takeIf { !it.isJsonNull }?.asString?.split(",").orEmpty()

internal fun JsonObject.pick(vararg keys: String): Map<String, JsonElement?> = keys.associateWith { get(it) }
