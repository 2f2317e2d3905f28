/*
 * Builds the rows for one page of a category's widgets: rows made from the widgets, hands them
 * with the earlier rows to addPreviousItems on load-more, and returns the list, the next URL and
 * the page meta.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.MetaResponseModel

fun makeWidgetsReadyHomeLiveBlock(
    response: CoreResponse.CategoryDetailResponseModel,
    spanCount: Int,
    isLoadMore: Boolean,
    previousRows: List<AppListRowModel>?
): Triple<ArrayList<AppListRowModel>, String?, MetaResponseModel> {
    val list = ArrayList<AppListRowModel>()
    list.addAll(
        DataProviderUtils.makeWidgetsRowsReadyHomeLive(
            response.category.widgets, spanCount
        )
    )
    if (isLoadMore)
        CoreDataProviderUtils.addPreviousItems(previousRows, list)
    // A load-more row is added only when the next URL is non-null and non-empty; it is appended
    // after addPreviousItems runs, so this code adds it last.
    val loadMoreItem = if (!response.meta.nextUrl.isNullOrEmpty())
        DataProviderUtils.getLoadMoreRow(spanCount)
    else null

    loadMoreItem?.let { list.add(it) }

    return Triple(list, response.meta.nextUrl, response.meta)
}
