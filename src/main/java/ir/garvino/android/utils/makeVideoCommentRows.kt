/*
 * Builds comment rows for a video from a comments response and returns them with the next-page
 * URL. On load-more, earlier rows are merged in through addPreviousItems.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse

suspend fun makeVideoCommentsListReadyBlock(responseResult: CoreResponse.VideoCommentsListResponseModel,
                                       isVertical: Boolean,
                                       videoId: String,
                                       isLoadMore: Boolean,
                                       previousRows: List<AppListRowModel>?): Pair<ArrayList<AppListRowModel>, String?> {
    val commentRows = arrayListOf<AppListRowModel>().also { comments ->
        DataProviderUtils.makeCommentRowsReady(responseResult,
            isVertical,
            videoId)?.let { readyComments ->
            comments.addAll(readyComments)
        }
        // Previous rows are used only when loading more. A first load returns just this page's
        // comments, and a null from makeCommentRowsReady leaves the list empty.
        if (isLoadMore) {
            CoreDataProviderUtils.addPreviousItems(
                previousRows,
                comments
            )
        }
    }

    return Pair(commentRows, responseResult.meta.nextUrl)
}
