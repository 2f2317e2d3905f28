/*
 * Turns one search result page's videos into rows off the main thread and pairs them with the
 * page's next URL.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun makeSearchResultRowsReadyBlock(
    requestResult: CoreResponse.SearchResultResponseModel
): Pair<ArrayList<AppListRowModel>, String?> = withContext(Dispatchers.Default) {
    val rows = ArrayList<AppListRowModel>()
    val videosRows = CoreDataProviderUtils.makeVideosRowsReady(requestResult.searchResultData.videos)
            as MutableList<AppListRowModel>
    val nextUrl = requestResult.meta.nextUrl
    rows.addAll(videosRows)
    // The URL side of the pair may be null, as the return type allows.
    Pair(rows, nextUrl)
}
