package dev.elsazo.android.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dev.elsazo.android.data.ElsazoListRowModel
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.local.AppListRowModel

/**
 * A view model that pages through a list: the first page comes from [generateFirstRequestUrl],
 * each reply names the next one in [nextApiUrl], and [adapterRows] holds the rows shown.
 */
abstract class ElsazoListViewModel(application: Application) : ElsazoViewModel(application) {

    protected val _adapterRows = MutableLiveData<List<AppListRowModel>?>()
    val adapterRows: LiveData<List<AppListRowModel>?>
        get() = _adapterRows

    /**
     * The URL the next request reads; null once the last page has arrived.
     */
    var nextApiUrl: String? = null

    /**
     * 30 while a reload that replaces the current rows is pending, 0 otherwise.
     */
    var requestType = 0
        private set

    /**
     * How many grid columns one row spans.
     */
    open val spanSize: Int = 1

    private val loadMoreFailedMessageModel = MessageModel(2)

    /**
     * Asks for the next page when a list scrolls near its end, once per page.
     */
    val loadMoreRecyclerListener = LoadMoreRecyclerListener()

    abstract fun generateFirstRequestUrl(): String?

    /**
     * Sends the request for [nextApiUrl].
     */
    abstract fun sendProperRequest()

    open fun sendLoadMoreRequest() {
        sendProperRequest()
    }

    /**
     * Publishes the rows of a list reply; returns whether any rows are shown and the next page's
     * URL.
     */
    abstract suspend fun handleListResponse(response: Any?, requestCode: Int): Pair<Boolean, String?>?

    /**
     * Shows a failed next page on [lastRow], the list's load-more row.
     */
    abstract fun updateLoadMoreRow(lastRow: ElsazoListRowModel)

    abstract fun isLoadMoreRow(lastRow: ElsazoListRowModel): Boolean

    fun getLoadMoreFailedMessageModel(): MessageModel? = loadMoreFailedMessageModel

    override fun sendServerRequest(forceRefresh: Boolean) {
        if (forceRefresh) requestType = 30
        _messageModel.value = loadingMessageModel
        nextApiUrl = generateFirstRequestUrl()
        sendProperRequest()
    }

    fun sendFirstRequest() {
        sendServerRequest(false)
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        if (!isListRequest(requestCode)) return
        val result = handleListResponse(response, requestCode)
        nextApiUrl = result?.second
        requestType = 0
        loadMoreRecyclerListener.reset()
        _messageModel.value = if (result?.first == true) MessageModel(3) else emptyMessageModel
    }

    /**
     * A failed page shows on the load-more row, or, with no rows yet, in the message view.
     */
    override fun onRequestFailed(errorModel: ErrorModel) {
        if (isListRequest(errorModel.requestCode)) {
            val lastRow = _adapterRows.value?.lastOrNull()
            if (lastRow != null && isLoadMoreRow(lastRow)) updateLoadMoreRow(lastRow)
            else if (lastRow == null) _messageModel.value = errorModel.messageModel
        }
        super.onRequestFailed(errorModel)
    }

    inner class LoadMoreRecyclerListener : RecyclerView.OnScrollListener() {

        private var requested = false

        /**
         * Lets the next scroll to the end ask for a page again.
         */
        fun reset() {
            requested = false
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (!requested && nextApiUrl != null &&
                layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1
            ) {
                requested = true
                sendLoadMoreRequest()
            }
        }
    }
}
