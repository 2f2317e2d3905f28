/*
 * Runs the app-update screen: it holds the update info, picks store link or in-app APK download,
 * and exposes download and UI state as LiveData. startDownload discards the previously saved
 * download, queues the APK with DownloadManagerUtils and saves a NewVersionModel with the new id,
 * update id and file path. startDownloadIfFileNotExist reads that model back to skip a repeated
 * download. setUpdateInformation must come first, since without updateInfo the download methods do
 * nothing and downloadOnClick throws.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.NewVersionModel
import ir.garvino.android.data.local.ClientUpdateModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.DeviceUtils
import ir.garvino.android.utils.download.DownloadManagerUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    val downloadManager = DownloadManagerUtils.getInstance(applicationContext)
    val updateInfo = MutableLiveData<ClientUpdateModel>()
    /**
     * Last id from downloadFile; 0 until startDownload has run here.
     */
    var downloadId: Long = 0L

    init {
        _messageModel.value = null
        setCustomizeBackButton(true)
    }

    fun startDownloadIfFileNotExist() {
        DeviceUtils.getNewVersionModel()?.run {
            // FINISH only when the saved download belongs to the update shown and its file still
            // exists; a different update id, a deleted file or no saved model leads to a new
            // download.
            if (updateId == updateInfo.value?.updateId && File(filePath).exists()) {
                updateUiState(UiState.FINISH)
            } else {
                startDownload()
            }
        } ?: startDownload()
    }

    fun retryDownload() {
        // Sets DOWNLOADING before queueing again through startDownload, which also discards the
        // previous file.
        updateUiState(UiState.DOWNLOADING)
        startDownload()
    }

    val downloadStatusLiveData get() = downloadManager.downloadLiveData
    val downloadStatusChanged get() = downloadManager.downloadChangeStateLiveData

    fun stopDownload() {
        viewModelScope.launch(Dispatchers.IO) {
            downloadManager.stopDownload(downloadId)
        }
    }

    private val _sizeLiveData = MutableLiveData(0L)
    val sizeLiveData: LiveData<Long> = _sizeLiveData
    fun updateSize(size: Long) {
        _sizeLiveData.value = size
    }

    private val _uiState = MutableLiveData(UiState.NONE)
    val uiState: LiveData<UiState> = _uiState
    fun updateUiState(state: UiState) {
        _uiState.value = state
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, status: Int) = Unit

    override fun handleErrorInChild(errorModel: ErrorModel) = Unit

    fun setUpdateInformation(info: ClientUpdateModel) {
        updateInfo.value = info
    }

    fun downloadOnClick() {
        // STORE opens a store link and DIRECT downloads in-app; a null urlType, as when no update
        // info was set, throws.
        when (updateInfo.value?.urlType) {
            ClientUpdateModel.UrlType.STORE -> setUiAction(
                UiActions.Update.OpenStoreLink
            )
            ClientUpdateModel.UrlType.DIRECT -> setUiAction(
                UiActions.Update.DownloadUpdate
            )
            else -> throw Exception("Force Update Url Type is not Valid")
        }
    }

    fun closeAppOnClick() {
        setUiAction(UiActions.Update.CloseApp)
    }

    fun startDownload() {
        viewModelScope.launch(Dispatchers.IO) {
            // The target path is the download directory plus a name guessed from the APK URL, e.g.
            // a URL ending in app.apk gives <directory>/app.apk.
            updateInfo.value?.let { updateItem ->
                val fileDownloadPath =
                    DownloadManagerUtils.getInstance(applicationContext).path + File.separator + URLUtil.guessFileName(
                        updateItem.apkUrl,
                        null,
                        null
                    )
                // The old record, file and download entry are dropped before the new download is
                // saved.
                DeviceUtils.getNewVersionModel()?.run {
                    removeOldVersion(filePath, downloadId)
                }

                downloadId = DownloadManagerUtils.getInstance(applicationContext)
                    .downloadFile(updateItem.apkUrl)
                DeviceUtils.saveNewVersionModel(
                    NewVersionModel(
                        downloadId,
                        updateItem.updateId,
                        // version code of the running build
                        10131,
                        fileDownloadPath,
                        title = updateItem.title,
                        description = updateItem.description,
                        gifUrl = updateItem.permissionGifUrl
                    )
                )
            }
        }
    }

    /**
     * Clears the saved model, deletes the file only if it exists, then removes the entry from the
     * download manager.
     */
    suspend fun removeOldVersion(fileDownloadPath: String, downloadId: Long) {
        DeviceUtils.saveNewVersionModel(null)
        val fileOldVersion = File(fileDownloadPath)
        if (fileOldVersion.exists())
            fileOldVersion.delete()
        DownloadManagerUtils.getInstance(applicationContext).remove(downloadId)
    }

    override val messageViewCallback = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(model: MessageModel) = Unit
    }
}
