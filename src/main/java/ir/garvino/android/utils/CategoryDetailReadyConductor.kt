package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse

/**
 * Builds the category detail rows: the summary, the widget rows, the video rows and,
 * when there is a next page, a load more row.
 *
 * @param [response] [CoreResponse.CategoryDetailResponseModel] the response to make data ready from
 * @param [spanCount] [Int] that's the span count
 *
 * @return [Triple] with first being an [ArrayList] of [Any] and second being a [String]? and third being a [Boolean]
 */

internal suspend fun makeCategoryDetailReadyConductorBlock(
    response: CoreResponse.CategoryDetailResponseModel,
    spanCount: Int
): Triple<ArrayList<AppListRowModel>, String?, Boolean> {

    val result = ArrayList<AppListRowModel>()
    // A null or empty body adds no summary row.
    val body = response.category.body?.let {
        if (it.isNotEmpty()) {
            AppListRowModel.Summery.Category(it, spanCount)
        } else null
    }

    val widgetsReady = DataProviderUtils.makeWidgetsRowsReady(
        response.category.widgets,
        spanCount,
        response.meta.serverDateTime,
        DataProviderUtils.calculateOffset(response.meta.serverDateTime)
    )

    val videosReady = CoreDataProviderUtils.makeVideosRowsReady(
        response.category.videos
    )

    // true only when there are widget rows and no video rows
    var loadMore = false

    if (body != null) result.add(body)

    result.addAll(widgetsReady)

    // Widget rows alone set the flag; any video row clears it, but a null or empty video list
    // leaves it set.
    if (widgetsReady.isNotEmpty()) loadMore = true

    if (videosReady != null) {

        result.addAll(videosReady)

        if (!videosReady.isNullOrEmpty()) loadMore = false
    }

    val nextUrl = response.meta.nextUrl

    // The load more row is added last, and only when some row exists and the next url is neither
    // null nor empty.
    if (result.isNotEmpty() && !nextUrl.isNullOrEmpty()) {

        val loadMoreReady = DataProviderUtils.getLoadMoreRow(spanCount)

        result.add(loadMoreReady)
    }

    return Triple(result, nextUrl, loadMore)
}
