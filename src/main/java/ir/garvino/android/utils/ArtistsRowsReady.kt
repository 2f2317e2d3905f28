package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse

/**
 * Wraps every video artist into an [AppListRowModel.ArtistList], using the person role
 * as the artist's title.
 *
 * @param [response] [CoreResponse.VideoArtistsListResponseModel]?
 * @param [spanSize] Int
 *
 * @return [List] of [AppListRowModel.ArtistList], or null when there are no items
 */

internal suspend fun makeArtistsRowsReadyBlock(
    response: CoreResponse.VideoArtistsListResponseModel?,
    spanSize: Int
): List<AppListRowModel.ArtistList>? {
    // A null response or null items give null; empty items give an empty list.
    return response?.items?.map {
        // The row shows the person role as the artist's title.
        AppListRowModel.ArtistList(it.artist.copy(title = it.personRole.title), true, spanSize)
    }
}
