/*
 * Creates a download task from a request and returns a Long id; it also lists or removes items,
 * and only listing suspends.
 */
package com.pelbebex.downloadmanager.presentation.downloadManagerUtil

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass

interface DownloadTask {
    fun createTask(downloadManagerDataClass: DownloadManagerDataClass): Long

    suspend fun getAllItems(): List<DownloadItem>

    fun removeItem(id: Long)
}
