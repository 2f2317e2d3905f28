/*
 * Drives the splash screen: navigation waits until both the extra task and the configuration sync
 * are done, while a delayed callback from runnableFun is posted at construction. onExtraTaskDone
 * marks the extra task and sends the configuration request. The response saves configs and
 * filters, then either raises an update prompt or marks sync done. checkTasksStatus calls
 * setNextAction only once both flags are true, and cancelBackgroundTasks removes the pending
 * callback.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.viewModelScope
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.NewVersionModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.local.toClientUpdateModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.ConfigUtils
import ir.garvino.android.utils.DeviceUtils
import ir.garvino.android.utils.FilterUtils
import ir.garvino.android.utils.download.DownloadManagerUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseSplashViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {
    val TAG = javaClass.name
    var extraTaskFinished = false
    var syncDone = false
    abstract val handlerDelay: Long
    abstract val runnableFun: () -> Any
    /**
     * Lazy, so runnableFun is read on first use instead of while this base class is being
     * constructed.
     */
    val runnable: () -> Any by lazy {
        runnableFun
    }
    private var serverTime: String = ""
    private val handler = Handler(Looper.getMainLooper())

    // Same instance is posted and removed so the pending callback can be cancelled
    private val countDownRunnable = Runnable { runnable() }

    override suspend fun onResponseGot(response: Any?, responseCode: Int, requestCode: Int) {
        if (response is CoreResponse.InitialConfigurationModel) {
            _messageModel.value = MessageModel(3)
            ConfigUtils.saveAppConfig(response.configurationModel.configs)
            serverTime = response.homeMeta.serverDateTime.toString()
            Log.d(TAG, "onResponseGot: ${response.configurationModel.filters}")
            FilterUtils.saveFilters(response.configurationModel.filters)
            // A signed-in user without a valid active profile skips the update check; sync is
            // marked done, so once the extra task is also done, setNextAction picks the profile
            // picker.
            if (AccountUtils.isUserSignedIn() && !AccountUtils.isActiveProfileValid()) {
                onSyncDone()
                return
            }
            // When update information is present, the stored new-version model is left alone and
            // sync is not marked done here; the update choice decides how startup continues.
            response.configurationModel.updateInformation?.toClientUpdateModel()?.let {
                setUiAction(
                    UiActions.Splash.NavigateToUpdate(
                        it
                    )
                )
                return
            } ?: DeviceUtils.getNewVersionModel()?.let {
                removeOldVersion(it)
            }
            onSyncDone()
        }
    }

    fun removeOldVersion(newVersionModel: NewVersionModel) {
        // Runs on the IO dispatcher because it deletes a file and calls the download manager.
        viewModelScope.launch(Dispatchers.IO) {
            DeviceUtils.saveNewVersionModel(null)
            File(newVersionModel.filePath).apply {
                if (exists()) {
                    delete()
                }
            }
            DownloadManagerUtils.getInstance(applicationContext)
                .remove(newVersionModel.downloadId)
        }
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        _messageModel.value = errorModel.messageModel
    }

    override fun cancelBackgroundTasks() {
        handler.removeCallbacks(countDownRunnable)
    }

    fun onUpdateSelected(link: String) {
        setUiAction(UiActions.Splash.PromptOpenWebIntent(link))
    }

    /**
     * A forced update cannot be skipped, so cancelling closes the app; otherwise startup continues
     * as if sync were done.
     */
    fun onCancelUpdateSelected(force: Boolean) {
        if (force) setUiAction(UiActions.Splash.FinishApplication)
        else
            onSyncDone()
    }

    fun onExtraTaskDone() {
        extraTaskFinished = true
        // The flag is set before the request so that the sync result can move on to navigation.
        getInitialConfiguration()
    }

    fun getInitialConfiguration() {
        sendRequest(AppApi.retrofitService.getInitialConfigurationAsync(),
            170)
    }

    fun checkTasksStatus() {
        // If either flag is still false, the splash keeps waiting.
        if (syncDone && extraTaskFinished) setNextAction()
    }

    fun onSyncDone() {
        syncDone = true
        checkTasksStatus()
    }

    init {
        startCountDown()
    }

    fun startCountDown() {
        handler.postDelayed(countDownRunnable, handlerDelay)
    }

    open fun setNextAction() {
        if (AccountUtils.isUserSignedIn() && !AccountUtils.isActiveProfileValid())
            setUiAction(UiActions.Splash.NavigateToProfilePicker)
        else
            setUiAction(UiActions.Splash.NavigateToMain)
    }

}
