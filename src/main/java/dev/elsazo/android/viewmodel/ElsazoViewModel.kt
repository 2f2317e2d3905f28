package dev.elsazo.android.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dev.elsazo.android.R
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.local.UiActions
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Base of the app's view models. Requests go out through [sendRequest]; a reply reaches
 * [onResponseGot], a failure [handleErrorInChild] as an [ErrorModel] built by the
 * [ViewModelGeneralFunctions] the subclass provides. The screen follows [uiAction] and
 * [messageModel].
 */
abstract class ElsazoViewModel(val applicationContext: Application) :
    AndroidViewModel(applicationContext), ViewModelGeneralFunctions {

    /**
     * Runs on the main thread and is cancelled when the view model is cleared.
     */
    val coroutineScope: CoroutineScope
        get() = viewModelScope

    private val _uiAction = SingleLiveEvent<UiActions>()
    val uiAction: LiveData<UiActions>
        get() = _uiAction

    protected val _messageModel = MutableLiveData<MessageModel?>()
    val messageModel: LiveData<MessageModel?>
        get() = _messageModel

    /**
     * Shown while content loads and when a reply has nothing to show; subclasses set their texts.
     */
    val loadingMessageModel = MessageModel(1)
    val emptyMessageModel = MessageModel(0)

    private val _noInternet = SingleLiveEvent<Unit>()

    /**
     * Fires when a request fails because the network could not be reached.
     */
    val noInternet: LiveData<Unit>
        get() = _noInternet

    /**
     * Read when the screen is created: true hands the back key, or navigate-up, to the screen.
     */
    var isBackButtonCustomized = false
        private set
    var isNavigateUpCustomized = false
        private set

    /**
     * The message view's button asks for the data again when it shows an error.
     */
    open val messageViewCallback: MessageView.SimpleCallbacks = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(messageModel: MessageModel?) {
            if (messageModel?.state == 2) sendServerRequest(true)
        }
    }

    fun setUiAction(action: UiActions) {
        _uiAction.value = action
    }

    fun setCustomizeBackButton(customize: Boolean) {
        isBackButtonCustomized = customize
    }

    fun setCustomizeNavigateUpButton(customize: Boolean) {
        isNavigateUpCustomized = customize
    }

    /**
     * Awaits [requestCall] on [coroutineScope]. A success goes to [onResponseGot] with its body;
     * an authorization error to [handelUnAuthorizeError]; any other failure, the network's
     * included, to [handleErrorInChild].
     */
    fun <T> sendRequest(requestCall: Deferred<Response<T>>, requestCode: Int) {
        coroutineScope.launch {
            val response = try {
                requestCall.await()
            } catch (e: IOException) {
                _noInternet.value = Unit
                val messageModel = MessageModel(
                    2,
                    titleTextRes = R.string.title_error_no_internet,
                    descriptionTextRes = R.string.message_error_no_internet,
                    buttonTextRes = R.string.button_retry
                )
                onRequestFailed(ErrorModel(messageModel, 0, 0, requestCode, e.message, e))
                return@launch
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val messageModel = MessageModel(2, buttonTextRes = R.string.button_retry)
                onRequestFailed(ErrorModel(messageModel, 0, 0, requestCode, e.message, e))
                return@launch
            }
            val httpCode = response.code()
            when {
                response.isSuccessful -> onResponseGot(response.body(), requestCode, httpCode)
                isAuthorizationError(httpCode) ->
                    handelUnAuthorizeError(getAuthorizationErrorModel(response.errorBody()))
                else -> onRequestFailed(getResponseErrorModel(httpCode, response.errorBody()!!, requestCode))
            }
        }
    }

    /**
     * [responseCode] is the HTTP code of the reply.
     */
    abstract suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int)

    protected open fun onRequestFailed(errorModel: ErrorModel) {
        handleErrorInChild(errorModel)
    }

    abstract fun handleErrorInChild(errorModel: ErrorModel)

    /**
     * Whether an HTTP code means the user must sign in again.
     */
    open fun isAuthorizationError(code: Int): Boolean = code == 401

    /**
     * [code] is what getAuthorizationErrorModel read from the error body.
     */
    abstract fun handelUnAuthorizeError(code: Int)

    /**
     * Whether [requestCode] asks for a page of rows.
     */
    open fun isListRequest(requestCode: Int): Boolean = false

    /**
     * Loads the screen's data; [forceRefresh] replaces what is already shown.
     */
    open fun sendServerRequest(forceRefresh: Boolean) {
    }

    fun sendFirstRequestAgain() {
        sendServerRequest(true)
    }

    /**
     * Stops work the view model started outside [coroutineScope]; runs when it is cleared.
     */
    open fun cancelBackgroundTasks() {
    }

    override fun onCleared() {
        cancelBackgroundTasks()
        super.onCleared()
    }
}
