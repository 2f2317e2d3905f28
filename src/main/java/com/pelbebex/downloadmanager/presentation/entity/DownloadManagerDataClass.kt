/*
 * Carries one download request, with its notification texts and icon, from callers through
 * DownloadTaskImpl to the worker.
 */
package com.pelbebex.downloadmanager.presentation.entity

import com.pelbebex.downloadmanager.data.enums.DownloadEnum

/**
 * notificationIconId and queueId are mutable because createTask overwrites them; icon 0 means no
 * icon chosen, and queueId stays 0 until a row exists.
 */
data class DownloadManagerDataClass(
    val fileName: String = "فایل نمونه ",
    val url: String = "",
    val path: String = "earDM",
    val debugTag: String = "",
    val fromWorker: Boolean = false,
    var notificationIconId: Int = 0,
    val workManagerTag: String = "",
    val title: String = "",
    val visibility: String = "",
    val notificationBody: String = "",
    val pauseText: String = "Pause",
    val resumeText: String = "Resume",
    val cancelText: String = "Stop",
    var queueId: Long = 0L,
    val dmId: Long = 0,
    val state: DownloadEnum = DownloadEnum.IN_QUEUE,
    val progress: Long = 0,
    val deepLink: String = ""
)
