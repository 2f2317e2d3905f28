/*
 * Maps each comment of the response to a comment row off the main thread, giving every row the
 * same orientation flag and video id.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun makeCommentRowsReadyBlock(
    responseResult: CoreResponse.VideoCommentsListResponseModel?,
    isVertical: Boolean,
    videoId: String?
): List<AppListRowModel.CommentList>? = withContext(Dispatchers.Default) {
    // A null response or null items gives null rather than an empty list.
    responseResult?.items?.map { commentItem ->
        AppListRowModel.CommentList(
            commentItem,
            isVertical,
            videoId = videoId
        )
    }
}
