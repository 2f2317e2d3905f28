/*
 * Loads the user's profile list and switches to the profile the user picks. Construction clears
 * the message and calls getUserProfile right away, sending request code 701. The 701 response
 * publishes the list through profileListLiveData, and the message view's button reruns the same
 * load. switchProfile sends code 702. On success it stores the token and profile in AccountUtils
 * and emits SwitchProfileSuccess. A 403 on that request reloads the list instead of showing the
 * error.
 */
package ir.garvino.android.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.UserProfile
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.send.SwitchProfileBody
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.isKids

class ProfilePickerViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {
    /**
     * Holds the last loaded list, and observers read it through the read-only profileListLiveData.
     */
    private val _profileListLiveData = MutableLiveData<List<UserProfile>>()
    val profileListLiveData: LiveData<List<UserProfile>> = _profileListLiveData

    /**
     * Any button press on the message view reloads the profile list, which shows the loading state
     * again.
     */
    override val messageViewCallback = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(messageModel: MessageModel?) {
            getUserProfile()
        }
    }

    init {
        _messageModel.value = null
        setCustomizeBackButton(true)
        emptyMessageModel.apply {
            titleText = "\u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f"
        }
        loadingMessageModel.apply {
            descriptionText = "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a"
        }
        // The load starts as soon as the view model is built, so the screen needs no explicit
        // call.
        getUserProfile()
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        when (errorModel.requestCode) {
            702 -> {
                onLoadingStateHide()
                // A 403 on a switch starts a fresh list load, which shows loading again. Any other
                // switch failure shows the error's message.
                if (errorModel.responseCode == 403) getUserProfile() else _messageModel.value = errorModel.messageModel
            }
            else -> {
            }
        }
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        when (requestCode) {
            701 -> {
                // Loading is hidden even when the response is not a UserProfileResponse; in that
                // case the list keeps its previous value.
                onLoadingStateHide()
                if (response is CoreResponse.UserProfileResponse) {
                    _profileListLiveData.value = response.info
                }
            }
            702 -> {
                // The token and profile are written before the success action, so its observers
                // find the new profile in AccountUtils.
                if (response is CoreResponse.UserSwitchProfileResponse) {
                    AccountUtils.profileToken = response.info.profileAccessToken
                    AccountUtils.profileModel = response.info.profile
                    setUiAction(UiActions.ProfilePicker.SwitchProfileSuccess(response.info.profile.profileAgeType.isKids()))
                }
            }
            else -> {

            }
        }
    }

    fun onLoadingStateShow() {
        _messageModel.value = loadingMessageModel
        setUiAction(UiActions.ProfilePicker.LoadingStateChange(true))
    }


    fun onLoadingStateHide() {
        setUiAction(UiActions.ProfilePicker.LoadingStateChange(false))
        _messageModel.value = MessageModel(3)
    }

    fun getUserProfile() {
        onLoadingStateShow()
        sendRequest(
                AppApi.retrofitService.getUserProfileAsync(),
                701
        )
    }

    /**
     * Takes the profile object itself and sends its profileId with the PIN, which may be null.
     */
    fun switchProfile(profile: UserProfile, currentPin: String?) {
        onLoadingStateShow()
        sendRequest(
                AppApi.retrofitService.switchProfile(
                        SwitchProfileBody(
                                profile.profileId,
                                currentPin
                        )
                ),
                702
        )
    }


}
