package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse

/**
 * Builds the artist detail rows: widget rows first, then the artist's video rows.
 *
 * @param [response] [CoreResponse.ArtistDetailResponseModel]
 * @param [spanCount] Int
 *
 * @return [Pair] with first being an [ArrayList] of [Any] and second being the next url,
 * or null when there are no rows
 */

internal suspend fun makeArtistDetailReadyBlock(
    response: CoreResponse.ArtistDetailResponseModel,
    spanCount: Int
) : Pair<ArrayList<AppListRowModel>, String?> {

    // Widget rows always come before the artist's video rows.
    val result = ArrayList<AppListRowModel>()

    val widgetsReady = DataProviderUtils.makeWidgetsRowsReady(
        response.artist.widgets,
        spanCount,
        response.meta.serverDateTime,
        DataProviderUtils.calculateOffset(response.meta.serverDateTime)
    )

    val videosReady = CoreDataProviderUtils.makeVideosRowsReady(
        response.artist.videos,
        artist = response.artist.name
    )

    result.addAll(widgetsReady)
    if (videosReady != null) result.addAll(videosReady)

    // Without rows there is nothing to page from, so the next url is dropped and the caller gets
    // null.
    val nextUrl = if (result.isNotEmpty()) response.meta.nextUrl else null

    return Pair(result, nextUrl)
}
