/*
 * Converts a tag detail response into video list rows, paired with the next-page URL for paging.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse

suspend fun makeTagDetailReadyBlock(tagDetailResponse: CoreResponse.TagDetailResponseModel): Pair<ArrayList<AppListRowModel>, String?> {
    val tagDetailVideos = CoreDataProviderUtils.makeVideosRowsReady(tagDetailResponse.tag.videos)
    val tagDetailVideoListRows = arrayListOf<AppListRowModel>()
    // When makeVideosRowsReady returns null, the row list stays empty instead of failing.
    tagDetailVideos?.let {
        tagDetailVideoListRows.addAll(tagDetailVideos)
    }
    return Pair(tagDetailVideoListRows, tagDetailResponse.meta.nextUrl)
}
