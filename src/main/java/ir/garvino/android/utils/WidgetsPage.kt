/*
 * Builds the rows for one page of home widgets: rows made from the widgets using the server time
 * and an offset computed from it, a call to addPreviousItems on load-more, then a trailing
 * load-more row when more pages exist.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.MetaResponseModel

fun makeWidgetsReadyBlock(
    response: CoreResponse.HomeWidgetsResponse,
    spanCount: Int,
    isLoadMore: Boolean,
    previousRows: List<AppListRowModel>?,
): Triple<ArrayList<AppListRowModel>, String?, MetaResponseModel> {
    val list = ArrayList<AppListRowModel>()
    // The offset is computed from the same serverDateTime that is passed along, so both describe
    // one server moment.
    val offset = DataProviderUtils.calculateOffset(response.homeMeta.serverDateTime)

    list.addAll(DataProviderUtils.makeWidgetsRowsReady(response.widgets, spanCount, response.homeMeta.serverDateTime, offset))
    if (isLoadMore)
        CoreDataProviderUtils.addPreviousItems(previousRows, list)
    // A null or empty next URL means no further page, so no load-more row is added.
    val loadMoreItem = if (!response.homeMeta.nextUrl.isNullOrEmpty())
        DataProviderUtils.getLoadMoreRow(spanCount)
    else null

    loadMoreItem?.let { list.add(it) }

    // Returns the whole homeMeta besides its next URL so callers can read other page data.
    return Triple(list, response.homeMeta.nextUrl, response.homeMeta)
}
