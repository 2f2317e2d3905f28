/*
 * Wraps a locally stored series detail, in its list-model form, as a single unselected episode
 * row.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel

suspend fun makeSeriesVideoReadyBlock(
    seriesEntityResult: Video.DetailModel.Local,
): AppListRowModel.VideoDetailEpisode {
    return AppListRowModel.VideoDetailEpisode(
        episodeModel = seriesEntityResult.makeListModel(),
        isSelected = false
    )
}
