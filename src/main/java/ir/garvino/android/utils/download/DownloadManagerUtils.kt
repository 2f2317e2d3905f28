/*
 * Wraps a download manager client to start downloads into a directory chosen by platform version,
 * find downloaded files by id, stop or remove items, and expose the client's state LiveData. The
 * companion caches one instance built from the first context passed, and later contexts are
 * ignored. The client is created lazily on first use. The id returned by downloadFile is what
 * getDownloadedFile, stopDownload and remove take.
 */
package ir.garvino.android.utils.download

import android.content.Context
import android.os.Build
import android.os.Environment
import android.webkit.URLUtil
import com.pelbebex.downloadmanager.presentation.DownloadManagerClientImpl
import com.pelbebex.downloadmanager.presentation.abstraction.DownloadManagerClient
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass
import ir.garvino.android.tv.R

class DownloadManagerUtils(val context: Context) {

    companion object {
        var instance: DownloadManagerUtils? = null
        fun getInstance(context: Context): DownloadManagerUtils {
            if (instance == null) {
                instance = DownloadManagerUtils(context)
            }
            return instance!!
        }
    }

    val downloadManagerClient: DownloadManagerClient by lazy {
        DownloadManagerClientImpl(context)
    }

    /**
     * Returns true only below Android N, when external storage is unmounted or its app files
     * directory is null; from N on it is always false.
     */
    fun needStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val directory =
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    val dir = context.getExternalFilesDir(null)
                    dir?.path ?: ""
                } else {
                    ""
                }
            directory.isEmpty()
        } else {
            false
        }
    }

    /**
     * Recomputed on each read: the internal files directory from N on, else the external app files
     * directory when mounted (empty string if null), else the public Downloads directory.
     */
    val path: String get() {
        val directory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val dir = context.filesDir
            dir.path
        } else if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val dir = context.getExternalFilesDir(null)
            dir?.path ?: ""
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )

            dir.path
        }
        return directory
    }

    suspend fun downloadFile(url: String): Long {
        // The file name is guessed from the URL alone, with no content disposition or MIME type,
        // and also serves as the title.
        val fileName = URLUtil.guessFileName(url, null, null)


        return downloadManagerClient.startDownload(
            DownloadManagerDataClass(
                fileName = fileName,
                title = fileName,
                url = url,
                path = path,
                notificationIconId = R.drawable.ic_tv_app_logo,
                visibility = ""
            )
        )
    }

    suspend fun getDownloadedFile(id: Long): String {
        // The id must match an item with a non-null path, otherwise the !! throws.
        return downloadManagerClient
            .getAllItems().firstOrNull { it.id == id }?.path!!

    }

    val downloadLiveData get() = downloadManagerClient.getStateOfLastItem()

    val downloadChangeStateLiveData get() = downloadManagerClient.getStartStopFinishedItems()

    val downloadStateLiveData get() = downloadManagerClient.getStartStopFinishedItems()

    suspend fun remove(id: Long) {
        downloadManagerClient.removeItem(id)
    }

    suspend fun stopDownload(id: Long) {
          // An unknown id does nothing.
          downloadManagerClient
            .getAllItems().firstOrNull { it.id == id }?.let {  downloadManagerClient.stopDownload(it)}
    }

}
