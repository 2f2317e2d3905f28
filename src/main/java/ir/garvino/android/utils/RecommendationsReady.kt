/*
 * Maps recommended videos to video rows off the main thread, each flagged as a recommendation
 * showing a country tag, with span count 6 and no progress.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun makeRecommendationsReadyBlock(videos: List<Video.ListModel>?): List<AppListRowModel.VideoContent.List>? =
    withContext(Dispatchers.Default) {
        // Null input returns null; a video without a territory category or items gets a null
        // country tag.
        videos?.map { item ->
            AppListRowModel.VideoContent.List(item,
                true,
                false,
                // Country tag is the first item of the video's "territory" category
                item.categoriesDataList?.firstOrNull { it.type == "territory" }?.items?.getOrNull(0)?.title,
                isRecommendation = true,
                showCountryTag = true,
                spanCount = 6,
                showProgress = false)
        }
    }
