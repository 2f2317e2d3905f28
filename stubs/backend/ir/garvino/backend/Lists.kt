// The project's stand-in for its backend: the viewer's lists (bookmarks, watch history, continue
// watching) built from each viewer's bookmarks and playback positions (per run).
package ir.garvino.backend

import java.time.LocalDateTime
import java.util.concurrent.ConcurrentHashMap

/** One viewer's state: a signed-in user's, or one of their profiles'. */
class Viewer {
    /** Video id to the position watched ("HH:mm:ss"), listed by watch history and continue watching. */
    val watchPositions: MutableMap<String, String> = ConcurrentHashMap()

    /** The ids of the videos bookmarked. */
    val bookmarks: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Video id to true for a like, false for a dislike, as left last. */
    val likes: MutableMap<String, Boolean> = ConcurrentHashMap()
}

/** Video.ListModel of the titles in [bookmarks] of [type] (single_video, series or video_content_list). */
internal fun Catalogue.bookmarked(bookmarks: Set<String>, type: String?, now: LocalDateTime) =
    titles.filter { it.str("id") in bookmarks && it.str("type") == type }.map { video(it, now) }

/**
 * Video.ListModel of the videos in [positions] (video id to the position reached, "HH:mm:ss") with
 * their position and files; only those not watched to the end when [unfinished].
 */
internal fun Catalogue.watched(positions: Map<String, String>, unfinished: Boolean, now: LocalDateTime) =
    positions.mapNotNull { (id, position) ->
        videos[id]?.takeIf { !unfinished || position < it.str("duration") }
            ?.let { video(it, now) + mapOf("seen_duration" to position, "video_files" to videoFiles(id)) }
    }
