package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse

/**
 * Builds the category detail rows: widget video rows first, then the category's video rows.
 *
 * @param [response] [CoreResponse.CategoryDetailResponseModel]
 * @param [spanCount] Int
 *
 * @return [Pair] of first being an [ArrayList] of [Any] and second being a [String] or null
 */

internal suspend fun makeCategoryDetailReadyBlock(
    response: CoreResponse.CategoryDetailResponseModel,
    spanCount: Int
): Pair<ArrayList<AppListRowModel>, String?> {

    val finalResult = ArrayList<AppListRowModel>()

    val widgetsReady =
        DataProviderUtils.makeWidgetsVideoListRowsReady(response.category.widgets, spanCount)

    val videosListReady = CoreDataProviderUtils.makeVideosRowsReady(
        response.category.videos,
        category = response.category.title
    )

    // Widget rows are tagged with the category title, like the video rows.
    val widgetsListReady = CoreDataProviderUtils.makeWidgetsVideosRowsReady(
        widgetsReady as List<AppListRowModel.VideoContent.List>,
        category = response.category.title
    )

    // Widget rows go before video rows, though the videos are built first.
    if (widgetsListReady != null) finalResult.addAll(widgetsListReady)
    if (videosListReady != null) finalResult.addAll(videosListReady)

    // The next url is returned as is, even when there are no rows.
    return Pair(finalResult, response.meta.nextUrl)
}
