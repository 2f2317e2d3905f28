/*
 * Builds the episode rows for every season of a series response and picks which season to show for
 * the given id. Each season's raw episodes are first copied into one shared map that every row
 * references. Then each season's episodes become rows whose selection and loading flags are
 * checked against the id. The chosen season is one whose id matches or which holds a matching
 * episode, else the first season.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse

suspend fun makeSeasonsReadyBlock(
    requestResult: CoreResponse.SeasonsResponseModel,
    videoId: String,
): Pair<SeasonModel?, Map<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>> {
    var firstEpisodeIsNotSelectedYet = true
    var localSelectedSeason: SeasonModel? = null

    val seasonsContainer = linkedMapOf<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>()
    // This map is filled for all seasons before any row is built, so each row's
    // episodeAllSeasonsList already covers the whole series.
    val seasonsAllEpisodesContainer = linkedMapOf<SeasonModel, ArrayList<Video.ListModel>>()
    requestResult.seriesModel.seasons.forEach { season ->
        seasonsAllEpisodesContainer[season] = ArrayList(season.episodes)
    }
    requestResult.seriesModel.seasons.forEach { season ->
        val isSelectedSeason = videoId == season.id
        if (isSelectedSeason) {
            localSelectedSeason = season
        }
        val seasonReadyEpisodes = season.episodes.mapIndexed { i, episode ->
            if (videoId == episode.id) {
                // An episode match sets the season just like a season match; with several matches,
                // the last one reached wins.
                localSelectedSeason = season
            }
            AppListRowModel.VideoDetailEpisode(
                episodeModel = episode,
                isSelected = if (isSelectedSeason && i == 0) true else episode.id == videoId,
                isLastEpisodeOfSeries = i == season.episodes.size - 1,
                indexOfEpisodeInSeason = i,
                isLoading = videoId == episode.id,
                episodeAllSeasonsList = seasonsAllEpisodesContainer,
            )
        }.let { commentsWithSelectedElement ->
            // When nothing has been selected yet, the first episode of the first such season is flagged as selected
            if (commentsWithSelectedElement.any { comment ->
                    comment.episodeModel.isSelected
                }.not() && firstEpisodeIsNotSelectedYet) {
                // The check reads episodeModel.isSelected, not the row flag. Once one season has
                // been marked, firstEpisodeIsNotSelectedYet stops later seasons from being marked.
                commentsWithSelectedElement.firstOrNull()?.apply {
                    episodeModel.conditionalFlag = "${episodeModel.conditionalFlag}, selected"
                }
                firstEpisodeIsNotSelectedYet = false
            }
            commentsWithSelectedElement
        }
        seasonsContainer[season] = seasonReadyEpisodes
    }
    // Returns null as the season only when the series has no seasons.
    return Pair((localSelectedSeason ?: requestResult.seriesModel.seasons.firstOrNull()), seasonsContainer)
}
