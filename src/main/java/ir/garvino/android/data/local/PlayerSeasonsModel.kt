package ir.garvino.android.data.local

import ir.garvino.android.data.Video

/**
 * The episode being played and its place among all episodes of the series, season after season
 * in the order of [PlayerFileModel.Video.Episode.seasons].
 */
class PlayerSeasonsModel(var playerFileModel: PlayerFileModel.Video.Episode) {

    lateinit var selectedEpisode: Video.ListModel
        private set

    private val episodes get() = playerFileModel.seasons.values.flatten()

    init {
        updateSelectedEpisode(playerFileModel.contentId)
    }

    fun isSelectedEpisodeInitialized() = ::selectedEpisode.isInitialized

    /**
     * Selects the episode with this content id; an id of no episode keeps the selection.
     */
    fun updateSelectedEpisode(id: String) {
        episodes.firstOrNull { it.id == id }?.let { selectedEpisode = it }
    }

    private fun selectedIndex() =
        if (isSelectedEpisodeInitialized()) episodes.indexOfFirst { it.id == selectedEpisode.id } else -1

    fun hasNextEpisode() = selectedIndex().let { it != -1 && it < episodes.lastIndex }

    fun hasPreviousEpisode() = selectedIndex() > 0

    /** Moves to the next episode, into the next season after a season's last one. */
    fun nextEpisode() {
        if (hasNextEpisode()) selectedEpisode = episodes[selectedIndex() + 1]
    }

    fun previousEpisode() {
        if (hasPreviousEpisode()) selectedEpisode = episodes[selectedIndex() - 1]
    }
}
