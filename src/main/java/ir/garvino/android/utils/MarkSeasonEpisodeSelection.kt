/*
 * Rebuilds every season and episode row and marks as selected only episodes whose id equals the
 * chosen episode's id. A pick in one season therefore clears the mark in all other seasons; a null
 * list gives null.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel

fun updatePlayerSeasonsBlock(seasonList: List<AppListRowModel.SeasonListHeader>?, episodeItem: AppListRowModel.SeasonEpisode): List<AppListRowModel.SeasonListHeader>? {
    val newList = seasonList?.mapIndexed { i, season ->
        AppListRowModel.SeasonListHeader(
            season.seasonModel,
            seasonList[i].episodes.mapIndexed { j, episode ->
                AppListRowModel.SeasonEpisode(
                    episode.episodeModel,
                    episode.id == episodeItem.id
                )
            },
            season.spanSize
        )
    }
    return newList
}
