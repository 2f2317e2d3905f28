/*
 * Tracks sign-in state, the current user model and extra one-off UI actions, reacting to sign-in,
 * sign-out, user updates and authorization errors reported to it. userModel is re-read from
 * AccountUtils on each sign-in or update, and cleared on sign-out. For push messaging,
 * construction checks topic registration and sign-in checks whether the FCM token was sent, each
 * asking the UI through extraUiAction; tokens handed back are sent to the server.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import io.sentry.Sentry
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.AuthorizationErrorType
import ir.garvino.android.data.send.SendFcmTokenBody
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.FcmUtils
import kotlinx.coroutines.launch

class UserViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    private val _extraUiAction = SingleLiveEvent<UiActions?>(null)
    val extraUiAction: LiveData<UiActions?> get() = _extraUiAction

    fun setExtraUiAction(extraUiAction: UiActions, delayMs: Long = 0L) {
        _extraUiAction.value = extraUiAction
    }

    sealed class UserStates {
        object NotSignedIn : UserStates()
        object SignedIn : UserStates()
        object UnAuthorized : UserStates()
    }

    var userState: UserStates = UserStates.NotSignedIn
        private set

    /**
     * Starts as SignedIn or NotSignedIn from AccountUtils, never UnAuthorized.
     */
    init {
        userState =
            if (AccountUtils.isUserSignedIn()) UserStates.SignedIn else UserStates.NotSignedIn
    }

    fun updateUserState(userState: UserStates) {
        this.userState = userState
    }

    private val _userModel = MutableLiveData(AccountUtils.userModel)
    val userModel get() = _userModel

    /**
     * Runs after _extraUiAction is initialized, which checkTopicRegistration may set.
     */
    init {
        checkTopicRegistration()
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, status: Int) = Unit

    override fun handleErrorInChild(errorModel: ErrorModel) = Unit

    fun onUserSignedIn() {
        updateUserState(UserStates.SignedIn)
        _userModel.value = AccountUtils.userModel
        checkFcmTokenState()
    }

    fun onUserUnauthorized(type: AuthorizationErrorType) {
        // PROFILE drops only the profile token and opens the profile picker; ACCOUNT marks the
        // user UnAuthorized, navigates to sign-in and clears the account; other types are ignored.
        when (type) {
            AuthorizationErrorType.PROFILE -> {
                AccountUtils.profileToken = null
                setUiAction(
                    UiActions.User.NavigateToProfilePicker
                )
            }
            AuthorizationErrorType.ACCOUNT -> {
                updateUserState(UserStates.UnAuthorized)
                setUiAction(
                    UiActions.Tv.SignIn.NavigateToSignIn
                )
                // makeUserSignedOut leaves userState alone, so it stays UnAuthorized rather than
                // NotSignedIn.
                makeUserSignedOut()
            }
            else -> Unit
        }

    }

    fun onUserUpdated() {
        _userModel.value = AccountUtils.userModel
    }

    fun onUserSignedOut() {
        // Detaches the user from Sentry reports before the local sign-out.
        Sentry.setUser(null)
        updateUserState(UserStates.NotSignedIn)
        makeUserSignedOut()
    }

    fun makeUserSignedOut() {
        AccountUtils.setSignedOut()
        _userModel.value = null
    }

    fun onRestartHomeNeeded() {
        setExtraUiAction(
            UiActions.Tv.Main.RestartHome
        )
    }

    fun onFcmTokenGot(token: String?) {
        if (token != null) sendFcmTokenToServer(token)
    }

    fun sendFcmTokenToServer(token: String) {
        coroutineScope.launch {
            val sendFcmTokenRequest = AppApi.retrofitService.getSendFcmTokenRequest(
                SendFcmTokenBody(token)
            )
            try {
                // Only a successful response marks the token sent; a failed status or any
                // exception leaves the flag unchanged, so the next sign-in asks for a token again.
                val response = sendFcmTokenRequest.await()
                if (response.isSuccessful) FcmUtils.isTokenSent = true
            } catch (_: Exception) {
            }
        }
    }

    fun checkTopicRegistration() {
        // With topics a and b where only a is registered, the action carries just b; nothing is
        // emitted when all topics are registered.
        if (FcmUtils.needToRegisterToTopics()) {
            val unregisteredTopics = mutableListOf<String>()
            FcmUtils.topics.forEach { topic ->
                if (!FcmUtils.isRegisteredToTopicChannel(topic)) unregisteredTopics.add(topic)
            }
            if (unregisteredTopics.isNotEmpty())
                setExtraUiAction(
                    UiActions.User.RegisterToTopics(
                        unregisteredTopics
                    )
                )
        }
    }

    fun checkFcmTokenState() {
        if (!FcmUtils.isTokenSent) setExtraUiAction(UiActions.User.GetFCMToken)
    }

}
