/*
 * Limits queue access to a lookup by state and to per-id writes of progress, state, platform
 * download id and final path. Every write is keyed by the row's queue id.
 */
package com.pelbebex.downloadmanager.presentation.actions

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.enums.DownloadEnum

/**
 * The queue updates a running download makes.
 */
interface DownloadCenter {
    fun getItemDownloadedByState(state: DownloadEnum): List<DownloadItem>

    fun updateDownloadProgress(id: Long, progress: Long)

    fun updateQueueItemState(id: Long, newState: DownloadEnum)

    fun updateStateAndAddDownloadId(id: Long, newState: DownloadEnum, downloadId: Long)

    fun updateFilePathAndState(id: Long, filePath: String, newState: DownloadEnum)
}
