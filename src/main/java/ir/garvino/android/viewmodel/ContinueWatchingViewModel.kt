/*
 * Loads the user's continue-watching history page by page and exposes it to the view. getData
 * fetches the first page and moves the message view through loading, empty and error states.
 * onResponseGot stores the next-page URL, which getNextPage then follows. The requestSent flag is
 * set when a request goes out and cleared on any response, and it keeps getNextPage from sending
 * overlapping requests.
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

class ContinueWatchingViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    /**
     * The request codes let onResponseGot tell a first-page response from a follow-on page.
     */
    private val REQ_CODE_HISTORY = 1000
    private val REQ_CODE_HISTORY_PAGINATION = 1001

    /**
     * The Boolean is false for a first-page result and true for a page fetched through
     * getNextPage, so an observer can tell the two apart.
     */
    val _videoListLiveData = SingleLiveEvent<Pair<Boolean, List<Video.ListModel>>>(null)
    val videoListLiveData: LiveData<Pair<Boolean, List<Video.ListModel>>>
        get() = _videoListLiveData


    init {
        emptyMessageModel.apply {
            titleTextRes = R.string.message_empty_home_widgets
        }
        loadingMessageModel.apply {
            descriptionText = "در حال دریافت اطلاعات"
        }
        _messageModel.value = MessageModel(3)
    }

    /**
     * The message view's button reruns getData, so a retry restarts from the first page.
     */
    override val messageViewCallback = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(model: MessageModel) {
            getData()
        }
    }

    /**
     * This is null until the first response and whenever the last response had no next URL, and
     * getNextPage does nothing while it is null.
     */
    private var nextUrl: String? = null
    private var requestSent = false

    fun getData() {
        // The flag is set before sending, so getNextPage stays idle until onResponseGot clears it.
        requestSent = true

        _messageModel.value = loadingMessageModel
        sendRequest(AppApi.retrofitService.getUserContinueWatchHistory(null, null, null), REQ_CODE_HISTORY)
    }


    override fun handleErrorInChild(errorModel: ErrorModel) {
        this._messageModel.value = errorModel.messageModel
    }


    override suspend fun onResponseGot(response: Any?, requestCode: Int, code: Int) {
        // The flag is cleared first, so every response, first page or not, lets getNextPage send
        // again.
        requestSent = false
        if (requestCode == REQ_CODE_HISTORY) {
            this._messageModel.value = MessageModel(3)
            val historyVideos = response as CoreResponse.VideosListResponseModel
            nextUrl = historyVideos.meta.nextUrl
            val videoList = historyVideos.videos

            // An empty first page shows the empty message and posts no list.
            if (videoList.isEmpty()) {
                _messageModel.value = emptyMessageModel
            } else {
                _videoListLiveData.value = Pair(false, videoList)
                // The coroutine is suspended for 1000 ms after the list is posted, before the
                // handler returns.
                delay(1000)
            }

        } else if (requestCode == REQ_CODE_HISTORY_PAGINATION) {

            this._messageModel.value = MessageModel(3)
            val historyVideos = response as CoreResponse.VideosListResponseModel
            nextUrl = historyVideos.meta.nextUrl
            val videoList = historyVideos.videos
            // A pagination response is posted flagged true even when its list is empty.
            _videoListLiveData.value = Pair(true, videoList)
        }
    }

    fun getNextPage() {
        val nextUrl = this.nextUrl
        // For example, repeated scroll calls while a page is pending send only one request.
        if (nextUrl != null && !requestSent) {
            requestSent = true

            sendRequest(
                AppApi.retrofitService.getUserContinueWatchHistory(nextUrl),
                REQ_CODE_HISTORY_PAGINATION
            )
        }
    }

}
