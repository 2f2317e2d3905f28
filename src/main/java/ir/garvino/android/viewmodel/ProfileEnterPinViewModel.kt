/*
 * Drives a PIN-entry screen that switches the account to an already chosen profile. The caller
 * sets selectedProfileId, then calls switchProfile, which shows the loading state and sends the id
 * and PIN under request code 702. On success, onResponseGot stores the returned profile token and
 * profile in AccountUtils and emits SwitchProfileSuccess. A 702 failure in handleErrorInChild
 * hides loading and emits PinError with the error's message. onLoadingStateShow and
 * onLoadingStateHide keep the LoadingStateChange action and _messageModel in step.
 */
package ir.garvino.android.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.send.SwitchProfileBody
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.isKids

class ProfileEnterPinViewModel(applicationContext: Application) : NumberPadBaseViewModel(applicationContext) {
    var selectedProfileId = ""
    var selectedProfileName = ""


    init {
        // Caps the entered text at four characters, through the number-pad base class.
        setTextLengthLimit(4)
        emptyMessageModel.apply {
            titleText = "\u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f"
        }
        loadingMessageModel.apply {
            descriptionText = "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a"
        }
    }


    override fun handleErrorInChild(errorModel: ErrorModel) {
        when (errorModel.requestCode) {
            // Loading is hidden first, so that the PinError action and the error message replace
            // the loading state.
            702 -> {
                onLoadingStateHide()
                setUiAction(UiActions.ProfilePin.PinError)
                _messageModel.value = errorModel.messageModel
            }
            // For 703 only the message is replaced; the LoadingStateChange action is not sent.
            703 -> {
                _messageModel.value = errorModel.messageModel
            }
            else -> {
            }
        }
    }


    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        when (requestCode) {
            702 -> {
                // A 702 response of any other type is ignored, so loading stays shown.
                if (response is CoreResponse.UserSwitchProfileResponse) {
                    onLoadingStateHide()
                    // Token and profile are written before the success action, so observers that
                    // read AccountUtils see the new profile.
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

    /**
     * selectedProfileId must be set before this call, because it is read here as it stands;
     * currentPin may be null.
     */
    fun switchProfile(currentPin: String?) {
        onLoadingStateShow()
        sendRequest(AppApi
                .retrofitService
                .switchProfile(
                        SwitchProfileBody(
                                selectedProfileId,
                                currentPin
                        )
                ),
                702
        )
    }
}
