/*
 * Turns the player's season data into one season header row per season entry, each carrying its
 * prepared episodes and the shared grid span count.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerSeasonsModel

suspend fun makeSeasonsReadyBlock6(
    playerSeasonsModel: PlayerSeasonsModel,
    spanCount: Int,
): List<AppListRowModel.SeasonListHeader> {
    val episodes = ArrayList<AppListRowModel.SeasonListHeader>()
    // Rows keep the iteration order of the seasons collection, and every season's episodes are
    // prepared against the same selected episode.
    playerSeasonsModel.playerFileModel.seasons.forEach { (seasonModel, seasonEpisodes) ->
        episodes.add(
            AppListRowModel.SeasonListHeader(
                season = seasonModel,
                episodeList = DataProviderUtils.makeEpisodesReady(seasonEpisodes,
                    playerSeasonsModel.selectedEpisode),
                gridSpanCount = spanCount
            )
        )
    }
    return episodes
}
