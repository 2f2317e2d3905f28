/*
 * Implements DownloadManagerClient by passing task work to DownloadTaskImpl and sending control
 * messages over local broadcasts. Construction registers a DownloadReceiver for the stop, resume
 * and pause actions, so the broadcast from stopDownload is handled by that receiver rather than by
 * the task layer. Progress and status streams come from process-wide LiveData singletons, so every
 * client instance observes the same values.
 */
package com.pelbebex.downloadmanager.presentation

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.utils.BroadcastUtils
import com.pelbebex.downloadmanager.data.utils.PublicSingletonProgressLiveData
import com.pelbebex.downloadmanager.data.utils.StartStopFinishLiveData
import com.pelbebex.downloadmanager.data.utils.StartStopFinishLiveDataSealed
import com.pelbebex.downloadmanager.presentation.abstraction.DownloadManagerClient
import com.pelbebex.downloadmanager.presentation.downloadManagerUtil.DownloadTask
import com.pelbebex.downloadmanager.presentation.downloadManagerUtil.DownloadTaskImpl
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass
import com.pelbebex.downloadmanager.presentation.listener.NotificationListener
import com.pelbebex.downloadmanager.presentation.workmanager.reciever.DownloadReceiver

class DownloadManagerClientImpl(
    override var context: Context,
) : DownloadManagerClient {

    private var receiver: DownloadReceiver = DownloadReceiver(NotificationListener())
    private var downloadTasks: DownloadTask

    init {
        downloadTasks = DownloadTaskImpl(context)

        // Each instance registers its own receiver, so creating several clients means every stop
        // broadcast reaches several receivers.
        BroadcastUtils.registerReceiver(context, receiver = receiver)
    }

    override suspend fun startDownload(dmdc: DownloadManagerDataClass): Long {
        Log.i("TrackFileNameTag", "startDownload: "+dmdc.fileName)
        Log.i("PathTrackingTag", "startDownload: "+dmdc.path)

        return downloadTasks.createTask(dmdc)
    }

    override fun getStateOfLastItem(): LiveData<DownloadItem> {
        // This LiveData is shared by all clients, and its value is the last item set anywhere in
        // the process.
        return PublicSingletonProgressLiveData.getProgressLiveDataValue()
    }

    override fun getStartStopFinishedItems(): LiveData<StartStopFinishLiveDataSealed> {
        return StartStopFinishLiveData.getStartStopFinishLiveData()
    }

    /**
     * Only sends the STOPPED intent. The actual stopping happens in whichever receivers are
     * registered for that action.
     */
    override suspend fun stopDownload(item: DownloadItem) {
        BroadcastUtils.sendBroadcast(context, "com.pelbebex.downloadmanager.STOPPED", item)
    }

    override suspend fun getAllItems() = downloadTasks.getAllItems()

    override suspend fun removeItem(id: Long) {
        downloadTasks.removeItem(id)
    }

    companion object
}
