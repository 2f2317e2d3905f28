package com.pelbebex.downloadmanager.presentation.entity

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.download.core.DownloadRequest
import java.io.File

/**
 * The queue row for this request. path becomes the final file, File(path, fileName), and tempPath
 * the file CoreDownloadManager writes before renaming it.
 */
fun DownloadManagerDataClass.toDownloadItem(): DownloadItem {
    val file = File(path, fileName).path
    return DownloadItem(
        id = queueId,
        url = url,
        state = state,
        workManagerTag = workManagerTag,
        androidDMEnqueueId = dmId,
        progress = progress,
        notificationIconId = notificationIconId,
        fileName = fileName,
        path = file,
        tempPath = file + DownloadRequest.TEMP_SUFFIX,
        title = title,
        body = notificationBody,
        pause = pauseText,
        resume = resumeText,
        cancel = cancelText,
        deepLink = deepLink
    )
}
