/*
 * Backs the home screen shell without loading list data itself: getNormalData and getLoadMoreData
 * do nothing, and refresh only emits RestartHome for the UI to act on. It tracks the focused row
 * in selectedItem and switches the message view between the loading model and a MessageModel(3).
 * getUserSelf fetches the signed-in user as request 245, and onResponseGot stores that user in
 * AccountUtils.
 */
package ir.garvino.android.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.network.AppApi
import ir.garvino.android.tv.R
import ir.garvino.android.utils.AccountUtils

class HomeViewModel(application: Application) : FilterableListViewModel(application) {

    private val _selectedItem = MutableLiveData<AppListRowModel?>()
    val selectedItem: LiveData<AppListRowModel?> get() = _selectedItem

    init {
        // Runs at construction, so the shared loading and empty models carry home texts before the
        // first loading state is shown.
        customizeMessageModels()
    }

    /**
     * Skipped for guests, so a 245 reply only ever follows a signed-in check.
     */
    fun getUserSelf() {
        if (AccountUtils.isUserSignedIn()) {
            sendRequest(
                AppApi.retrofitService.fetchCurrentUserInfoAsync(),
                245
            )
        }
    }
    override fun getLoadMoreData() {
        //do nothing
    }

    override fun getNormalData() {
        //do nothing
    }


    override suspend fun onResponseGot(data: Any?, requestId: Int, responseCode: Int) {
        super.onResponseGot(data, requestId, responseCode)
        if (requestId == 245) {
            // The 245 reply is treated as a UserSyncResponse, and its user becomes the app-wide
            // account model.
            AccountUtils.userModel = (data as CoreResponse.UserSyncResponse).user
        }
    }

    fun refresh() {
        setUiAction(UiActions.Tv.Home.RestartHome)
    }

    fun hideLoading() {
        _messageModel.value = MessageModel(3)
    }

    fun retry(messageModel: MessageModel) {
        _messageModel.value = messageModel
    }

    override fun isListRequest(requestId: Int): Boolean {
        return setOf(
            351,
            300
        ).contains(requestId)
    }


    fun showLoading() {
        // Selection is cleared first so no row from the previous load stays selected while
        // loading.
        _selectedItem.value = null
        _messageModel.value = loadingMessageModel
    }

    override val messageViewCallback: MessageView.SimpleCallbacks =
            object : MessageView.SimpleCallbacks() {

                // Whichever message button is pressed, it restarts the home screen rather than
                // retrying one request.
                override fun onButtonClicked(model: MessageModel) {
                    refresh()
                }
            }

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_home_widgets
        emptyMessageModel.descriptionTextRes = R.string.message_empty_home_widgets

    }

    fun updateSelectedItem(item: AppListRowModel) {
        _selectedItem.value = item
    }
}
