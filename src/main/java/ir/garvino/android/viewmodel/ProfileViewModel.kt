/*
 * Backs a user profile screen. If the user is signed in, init fetches current user info under
 * request code 245. onResponseGot stores the synced user in AccountUtils and notifies through a UI
 * action. Each navigation handler clears the sign-out confirmation flag before emitting its own
 * action. onSignOutClicked sets that flag and asks for a confirmation dialog. signOutRequested
 * then sends the sign-out request (code 244) and emits the sign-out-and-exit action.
 */
package ir.garvino.android.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.utils.AppUtils

class ProfileViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    /**
     * True while a sign-out confirmation is pending; observers read it through isSignOutClicked.
     */
    private val _isSignOutClicked = MutableLiveData<Boolean>()

    init {
        if (AccountUtils.isUserSignedIn()) {
            fetchCurrentUserInfo()
        }
    }

    /**
     * Read once, when the view model is built.
     */
    val versionName = AppUtils.getAppDisplayVersion()

    val isSignOutClicked: LiveData<Boolean>
        get() = _isSignOutClicked

    /**
     * Errors from both requests are ignored, so a failed sync leaves AccountUtils.userModel as it
     * was.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {}

    override suspend fun onResponseGot(
        response: Any?,
        requestCode: Int,
        responseCode: Int
    ) {
        // Matching is on the response type, not the request code, so a reply of any other type
        // does nothing.
        when (response) {
            is CoreResponse.UserSyncResponse -> {
                AccountUtils.userModel = response.user
                setUiAction(UiActions.Profile.NotifyUserViewModelUserUpdated)
            }
        }
    }

    fun fetchCurrentUserInfo() {
        sendRequest(
            requestCall = AppApi.retrofitService.fetchCurrentUserInfoAsync(),
            requestCode = 245
        )
    }

    fun onSignOutClicked() {
        _isSignOutClicked.value = true
        setUiAction(UiActions.Profile.ShowAskToEnsureSignOutDialog)
    }

    fun onBookmarksClicked() {
        hideSignOutEnsureDialog()
        setUiAction(UiActions.Profile.NavigateToBookmarks)
    }

    fun onHistoryClicked() {
        hideSignOutEnsureDialog()
        setUiAction(UiActions.Profile.NavigateToHistory)
    }

    fun onContinueWatchClicked() {
        hideSignOutEnsureDialog()
        setUiAction(UiActions.Profile.NavigateToContinueWatch)
    }

    fun onSubscriptionListClicked() {
        hideSignOutEnsureDialog()
        setUiAction(UiActions.Profile.NavigateToPackages)
    }

    fun onChangeProfile() {
        hideSignOutEnsureDialog()
        setUiAction(UiActions.Profile.NavigateToChangeProfile)
    }


    fun signOutRequested() {
        sendSignOutRequest()
        // Emitted as soon as the request is handed to sendRequest, without waiting for its reply.
        setUiAction(UiActions.Profile.NotifyUserViewModelToSignOutAndExit)
    }

    fun hideSignOutEnsureDialog() {
        _isSignOutClicked.value = false
    }

    fun sendSignOutRequest() {

        sendRequest(
            requestCall = AppApi.retrofitService.sendSignOutAsync(),
            requestCode = 244
        )
    }
}
