/*
 * Loads the user's watch history and publishes it page by page through videoListLiveData, while
 * _messageModel drives the message view through its loading, empty and error states. getData
 * requests the first page with all paging arguments null, onResponseGot stores the response's
 * meta.nextUrl, and getNextPage follows that URL using the pagination request code. requestSent is
 * set before each request and cleared when a response arrives, or in handleErrorInChild once a
 * list is already showing. Because getNextPage will not start while requestSent is true, only one
 * pagination request runs at a time.
 */
package ir.garvino.android.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.Video
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.network.AppApi
import ir.garvino.android.tv.R

import kotlinx.coroutines.delay

class WatchHistoryViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    /**
     * Null before the first response and again once a response carries no next page; in both cases
     * getNextPage does nothing.
     */
    var nextUrl: String? = null
    var requestSent = false

    val TAG = WatchHistoryViewModel::class.java.name

    /**
     * Passed to sendRequest and handed back as the type argument of onResponseGot, which selects
     * the branch that handles the response.
     */
    val REQ_CODE_HISTORY = 1000
    val REQ_CODE_HISTORY_PAGINATION = 1001

    /**
     * The Boolean is false for the first page and true for a page that is appended after what was
     * already posted.
     */
    private val _videoListLiveData = SingleLiveEvent<Pair<Boolean, List<Video.ListModel>>>()
    val videoListLiveData: LiveData<Pair<Boolean, List<Video.ListModel>>> = _videoListLiveData

    /**
     * The message view's button restarts loading from the first page.
     */
    override val messageViewCallback = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(model: MessageModel) {
            getData()
        }
    }

    init {
        emptyMessageModel.titleTextRes = R.string.message_empty_home_widgets
        loadingMessageModel.descriptionText = "در حال دریافت اطلاعات"

        // State 3, all other fields left at their defaults
        _messageModel.value = MessageModel(3)

        getData()
    }

    fun getData() {
        requestSent = true
        _messageModel.value = loadingMessageModel
        // getData does not check requestSent, so a retry overwrites nextUrl with the first page's
        // value when its response arrives.
        sendRequest(AppApi.retrofitService.getUserWatchHistory(null, null, null), REQ_CODE_HISTORY)
    }

    override suspend fun onResponseGot(obj: Any?, type: Int, code: Int) {
        requestSent = false
        when (type) {
            REQ_CODE_HISTORY -> {
                _messageModel.value = MessageModel(3)
                val response = obj as CoreResponse.VideosListResponseModel
                nextUrl = response.meta.nextUrl

                val videos = response.videos

                // An empty first page shows the empty message and posts no list, so
                // handleErrorInChild still treats the screen as having no list.
                if (videos.isEmpty()) {
                    _messageModel.value = emptyMessageModel
                } else {
                    _videoListLiveData.value = Pair(false, videos)
                    delay(1000)
                }
            }
            REQ_CODE_HISTORY_PAGINATION -> {
                _messageModel.value = MessageModel(3)
                val response = obj as CoreResponse.VideosListResponseModel
                nextUrl = response.meta.nextUrl

                val videos = response.videos

                // A later page is posted even when it is empty, and the empty message is not
                // shown.
                _videoListLiveData.value = Pair(true, videos)
            }
        }
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        // The error message shows when no list has been posted yet or the last posted list is
        // empty. Before any post the value is null, so the message branch runs.
        if (_videoListLiveData.value?.second?.isEmpty() != false) {
            _messageModel.value = errorModel.messageModel
        } else {
            // With a list on screen the error is not shown and only the guard is released, so the
            // next getNextPage call retries the same nextUrl.
            requestSent = false
        }
    }

    fun getNextPage() {
        // Copied into a local so the null check smart-casts, because the property is a var and
        // could change between the check and the use.
        val nextUrl = this.nextUrl
        if (nextUrl != null && !requestSent) {
            requestSent = true
            sendRequest(AppApi.retrofitService.getUserWatchHistory(nextUrl), REQ_CODE_HISTORY_PAGINATION)
        }
    }
}
