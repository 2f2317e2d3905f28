/*
 * Drives the outer live home screen's message view and selected row. It loads no data itself
 * because both data hooks are empty. Refreshing, including from the message view button, emits a
 * restart-home UI action instead of requesting anything.
 */
package ir.garvino.android.viewmodel.live

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.R
import ir.garvino.android.viewmodel.FilterableListViewModel

class LiveHomeViewModel(application: Application) : FilterableListViewModel(application) {

    override fun getLoadMoreData() {

    }

    override fun getNormalData() {

    }

    private val _selectedItem = MutableLiveData<AppListRowModel>()
    val selectedItem: LiveData<AppListRowModel> = _selectedItem

    init {
        customizeMessageModels()
    }

    fun refresh() {
        setUiAction(UiActions.Tv.Home.RestartHome)
    }

    fun hideLoading() {

        _messageModel.value = MessageModel(3)
    }

    /**
     * Clears the selected item before showing the loading message, so no stale selection stays
     * visible while loading.
     */
    public fun showLoading() {

        _selectedItem.value = null
        _messageModel.value = loadingMessageModel
    }

    override fun isListRequest(type: Int): Boolean {
        return type in setOf(351, 300)
    }

    /**
     * Called from init, so the shared loading and empty models carry home-widget texts before any
     * message is shown.
     */
    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_home_widgets
        emptyMessageModel.descriptionTextRes = R.string.message_empty_home_widgets
    }


    override val messageViewCallback = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(model: MessageModel?) {
            refresh()
        }
    }

    fun updateSelectedItem(item: AppListRowModel) {
        _selectedItem.value = item
    }

    fun retry(messageModel: MessageModel) {
        _messageModel.value = messageModel
    }

}
