package ir.garvino.android.data.local

import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.Video

/**
 * The seasons of the episodes being played, by content id, kept in memory while their
 * [PlayerFileModel.Video.Episode] is parcelled without them.
 */
object PlayerSeasonsCache {
    private val seasons = HashMap<String, Map<SeasonModel, List<Video.ListModel>>>()

    operator fun get(contentId: String) = seasons[contentId]

    operator fun set(contentId: String, value: Map<SeasonModel, List<Video.ListModel>>) {
        seasons[contentId] = value
    }

    fun remove(contentId: String) {
        seasons.remove(contentId)
    }
}
