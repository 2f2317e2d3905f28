package ir.garvino.android.utils

import ir.garvino.android.data.response.CoreResponse

suspend fun makeTagDetailReady(tagDetailResponse: CoreResponse.TagDetailResponseModel): Pair<ArrayList<Any>, String?> {
    val tagDetailVideos = CoreDataProviderUtils.makeVideosRowsReady(videos = tagDetailResponse.tag.videos)
    val tagDetailVideoListRows = arrayListOf<Any>()
    // A null result from makeVideosRowsReady leaves an empty list. nextUrl is still returned for
    // paging.
    tagDetailVideos?.let {
        tagDetailVideoListRows.addAll(tagDetailVideos)
    }
    return Pair(tagDetailVideoListRows, tagDetailResponse.meta.nextUrl)
}
