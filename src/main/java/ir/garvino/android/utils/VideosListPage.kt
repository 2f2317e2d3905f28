/*
 * Turns a videos response into list rows and pairs them with the response's next URL, calling
 * addPreviousItems with the earlier rows on load-more.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse

fun makeVideosListReadyBlock(
    requestResult: CoreResponse.VideosListResponseModel,
    isBookmark: Boolean,
    categoryTitle: String?,
    artistTitle: String?,
    isLoadMore: Boolean,
    previousRows: List<AppListRowModel>?,
): Pair<ArrayList<AppListRowModel>, String?> {
    val list = arrayListOf<AppListRowModel>()

    // When makeVideosRowsReady returns null, the list starts empty rather than failing.
    CoreDataProviderUtils.makeVideosRowsReady(
        requestResult.videos, isBookmark,
        true, categoryTitle,
        artistTitle
    )?.let { videoRows ->
        list.addAll(videoRows)
    }
    // On a first load, previousRows is ignored.
    if (isLoadMore)
        CoreDataProviderUtils.addPreviousItems(previousRows, list)
    return list to requestResult.meta.nextUrl
}
