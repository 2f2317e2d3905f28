/*
 * Runs one download inside a foreground WorkManager job. The companion packs a
 * DownloadManagerDataClass into input Data and enqueues it as unique work with REPLACE, so a new
 * request replaces the worker that is already running. doWork unpacks that data and builds the
 * notification and foreground info. It records the tag and download id in shared preferences and
 * hands a request to CoreDownloadManager with DownloadManagerCallBack as its listener. It then
 * polls the companion's delay flag until that callback clears it. The flag is static, so every
 * worker instance and callback reads and writes the same value.
 */
package com.pelbebex.downloadmanager.presentation.workmanager

import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.pelbebex.downloadmanager.data.download.core.CoreDownloadManager
import com.pelbebex.downloadmanager.data.download.core.DownloadRequest
import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import com.pelbebex.downloadmanager.domain.enum_.Priority
import com.pelbebex.downloadmanager.presentation.CoreDownloadManagerInitializer
import com.pelbebex.downloadmanager.presentation.actions.DownloadCenter
import com.pelbebex.downloadmanager.presentation.actions.DownloadCenterImp
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass
import com.pelbebex.downloadmanager.presentation.listener.DownloadManagerCallBack
import com.pelbebex.downloadmanager.presentation.notification.DownloadNotification
import com.pelbebex.downloadmanager.presentation.workmanager.utils.WorkManagerSharedPref
import com.pelbebex.downloadmanager.presentation.workmanager.utils.WorkManagerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class DownloadManageWorker(val context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    /**
     * Created only on first access, from the application context rather than the worker's own
     * context.
     */
    val downloadCenter: DownloadCenter by lazy {
        DownloadCenterImp.getInstance(context.applicationContext)
    }
    private var downloadManager: CoreDownloadManager? = null
    lateinit var notification: DownloadNotification
    private var forInfo: ForegroundInfo? = null
    private var job = Job()
    /**
     * Each read builds a new scope, but all of them share job, so one job.cancel stops every
     * coroutine launched through any of them, including the callback's checkQueue.
     */
    val workerScope get() = CoroutineScope(Dispatchers.Default + job)


    companion object {
        // Set to true when doWork starts and cleared by the download callback on success or
        // failure.
        internal var delay = false
        fun initWorker(builder: Data.Builder, tag: String, context: Context) {
            val workManager = WorkManager.getInstance(context)
            val request = OneTimeWorkRequestBuilder<DownloadManageWorker>()
                .addTag(tag)
                .setInputData(builder.build())
                .build()

            // Every request uses this one fixed name, so at most one of these workers is queued or
            // running at a time.
            workManager.beginUniqueWork(
                "DOWNLOAD_MANAGER_WORKER",
                ExistingWorkPolicy.REPLACE,
                request
            ).enqueue()
        }

        fun initWorkManager(
            context: Context,
            downloadManagerDataClass: DownloadManagerDataClass
        ) {
            val builder = Data.Builder()

            WorkManagerUtils.prepareWorkMangerDataModel(builder, downloadManagerDataClass)

            // The tag is the file name followed directly by the queue id, so "a.mp3" with queue id
            // 7 gives "a.mp37".
            val tag =
                downloadManagerDataClass.fileName + downloadManagerDataClass.queueId
            initWorker(builder, tag, context)
        }
    }

    override suspend fun doWork(): Result {
        // Raised before the download is queued, so a callback that finishes quickly cannot have
        // its reset overwritten afterwards.
        delay = true
        val inputData = inputData
        val dataClass = WorkManagerUtils.getDataFromBundle(inputData)
        initNotification(dataClass)
        // 123 is passed as the notification id of the foreground info. The notification must
        // already exist, which is why initNotification runs first.
        val foregroundInfo = createForegroundInfo(123)

        setForeground(foregroundInfo)

        WorkManagerSharedPref().setLastWorkManagerTag(context, dataClass.workManagerTag)

        // A blank URL fails the work at once without touching the download manager or the stored
        // item state.
        if (dataClass.url.isNotEmpty() && dataClass.url.length > 0) {
            val id: Int = initDownloadManager(
                context,
                dataClass.debugTag,
                dataClass.url,
                dataClass.queueId,
                dataClass.path,
                dataClass.notificationBody,
                workerScope,
                dataClass.fileName
            )

            WorkManagerSharedPref().setLastDMID(context, id)

            downloadCenter.updateStateAndAddDownloadId(
                dataClass.queueId,
                DownloadEnum.DOWNLOADING,
                id.toLong()
            )


            // Keep the worker alive until the download callback clears the flag
            try {
                // Checks the flag every 5 seconds, so the worker can outlive the download by up to
                // that long.
                withContext(Dispatchers.Default) {
                    while (delay) {
                        delay(5000L)
                    }
                }
            } finally {
                // Runs even when the work is cancelled during delay, so coroutines started in
                // workerScope never outlive the worker.
                job.cancel()
            }
        } else {
            job.cancel()
            return Result.failure()
        }

        // This point is reached after either onSuccess or onFailure clears the flag, so success is
        // returned in both cases.
        job.cancel()
        return Result.success()
    }

    fun initNotification(dmdc: DownloadManagerDataClass) {
        // Built once per worker instance. Later calls keep the first data class's title, icon and
        // texts.
        if (!this::notification.isInitialized)
            notification = DownloadNotification(
                context,
                notificationIconId = dmdc.notificationIconId,
                text = "",
                haveEarLogo = false,
                title = dmdc.title,
                body = dmdc.notificationBody,
                cancelId = dmdc.cancelText,
                pauseId = dmdc.pauseText,
                resumeId = dmdc.resumeText,
                deepLink = dmdc.deepLink
            )
    }

    fun initDownloadManager(
        context: Context,
        debugTag: String,
        url: String,
        queueId: Long,
        path: String,
        notificationBody: String,
        scope: CoroutineScope,
        fileName: String
    ): Int {
        Log.i("DownloadManageWorker", "initDownloadManager: 108")
        // The manager is fetched once and reused for later calls on this worker.
        downloadManager =
            downloadManager ?: CoreDownloadManagerInitializer.getInstance(context)


        return createDownloadRequest(
            url,
            downloadManager!!,
            queueId,
            path,
            notificationBody,
            scope,
            fileName
        )
    }

    fun createDownloadRequest(
        url: String,
        manager: CoreDownloadManager,
        queueId: Long,
        path: String,
        notificationBody: String,
        scope: CoroutineScope,
        fileName: String
    ): Int {
        Log.i("TrackFileNameTag", "createDownloadRequest: $fileName")
        // The request retries up to 5 times, 5 seconds apart, and reports progress once per second
        // into "/ear/" followed by path. It is bound to a callback that shares this worker's
        // notification and scope.
        val downloadRequest: DownloadRequest = DownloadRequest.Builder()
            .url(
                url
            ).downloadCallback(
                DownloadManagerCallBack(
                    context,
                    notification,
                    "DownloaddddManageWorker",
                    queueId,
                    downloadCenter,
                    manager,
                    notificationBody,
                    scope
                )
            )
            .retryTime(5)
            .path(path)
            .filename(fileName)
            .retryInterval(
                5L, TimeUnit.SECONDS
            )
            .progressInterval(
                1L, TimeUnit.SECONDS
            )
            .relativeDirectory("/ear/" + path)
            .priority(Priority.HIGH)
            .build()
        manager.isDownloading(queueId.toInt())
        // The id returned by add is what doWork stores as the last download id and writes onto the
        // queue item.
        return manager.add(downloadRequest)
    }

    fun createForegroundInfo(progress: Int): ForegroundInfo {
        // The foreground info is built once and cached in forInfo. From Android Q onward it also
        // declares the data-sync foreground service type. The non-null assertion throws if the
        // notification has no builder.
        forInfo = forInfo ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            ForegroundInfo(
                progress,
                notification.getNotificationBuilder()!!.build(),
                FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        else ForegroundInfo(
            progress,
            notification.getNotificationBuilder()!!.build()
        )
        return forInfo!!
    }
}
