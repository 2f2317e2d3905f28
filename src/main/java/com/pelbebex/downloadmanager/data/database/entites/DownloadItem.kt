package com.pelbebex.downloadmanager.data.database.entites

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass
import java.io.File
import kotlinx.parcelize.Parcelize

/**
 * One row of the download queue. path is the final file and tempPath the file written while
 * downloading; state is stored as the enum's name.
 */
@Parcelize
@Entity
data class DownloadItem(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val url: String = "",
    var state: DownloadEnum = DownloadEnum.NOT_IN_QUEUE,
    val updateTimeStamp: Long = System.currentTimeMillis(),
    val workManagerTag: String? = null,
    val androidDMEnqueueId: Long? = null,
    val progress: Long? = null,
    val notificationIconId: Int = 0,
    val fileName: String = "",
    val path: String = "",
    val tempPath: String = "",
    val title: String = "",
    val body: String = "",
    val pause: String = "",
    val resume: String = "",
    val cancel: String = "",
    val deepLink: String = ""
) : Parcelable

/**
 * The worker's input for this row; start tells that it comes from a running worker.
 */
fun DownloadItem.toDownloadManagerDataClass(start: Boolean) = DownloadManagerDataClass(
    fileName = fileName,
    url = url,
    path = File(path).parent.orEmpty(),
    fromWorker = start,
    notificationIconId = notificationIconId,
    workManagerTag = workManagerTag.orEmpty(),
    title = title,
    notificationBody = body,
    pauseText = pause,
    resumeText = resume,
    cancelText = cancel,
    queueId = id,
    dmId = androidDMEnqueueId ?: 0,
    state = state,
    progress = progress ?: 0,
    deepLink = deepLink
)
