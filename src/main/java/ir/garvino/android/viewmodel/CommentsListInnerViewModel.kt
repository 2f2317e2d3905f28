/*
 * Requests a video's comments page by page and turns each response into a single-column row list.
 * Creating the model sets its message texts and then sends the first request to the comments URL
 * for videoId. Each request uses code 140 and sets isLoading. The response handler clears the flag
 * and rebuilds the rows from the current ones. fetchMore sends the next page only while no request
 * is pending.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import dev.elsazo.android.data.ErrorModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.network.AppApi
import ir.garvino.android.tv.R
import ir.garvino.android.utils.BaseConnectionUtils
import ir.garvino.android.utils.DataProviderUtils

/**
 * A ViewModel made to handle the fragment showing Comment list.
 */
class CommentsListInnerViewModel(application: Application, val videoId: String) :
    BaseListViewModel(application) {

    /**
     * The helper is given span size 1, so each comment takes a full row.
     */
    override val spanSize: Int = 1
    /**
     * Starts true, so fetchMore does nothing until the first response has been handled.
     */
    private var isLoading: Boolean = true

    init {
        customizeMessageModels()
        sendServerRequest(false)
    }

    override suspend fun onResponseGot(data: Any?, requestCode: Int, method: Int) {
        super.onResponseGot(data, requestCode, method)
    }

    /**
     * Any response type other than the comments list throws. The result pairs whether the rows are
     * non-empty with the helper's second value.
     */
    override suspend fun handleListResponse(
        data: Any?,
        requestCode: Int
    ): Pair<Boolean, String?> {
        isLoading = false
        val res = when (data) {
            is CoreResponse.VideoCommentsListResponseModel -> {
                // currentRows lets the helper append the new page to the comments already shown.
                DataProviderUtils.makeVideoCommentsListReady(
                    data, spanSize, true, currentRows = adapterRows.value, videoId = videoId
                )
            }
            else -> throw IllegalStateException("Request Code $requestCode is not being handled yet by the CommentsListViewModel")
        }
        // The whole list is replaced by the helper's result.
        _adapterRows.value = res.first
        return Pair(_adapterRows.value.isNullOrEmpty().not(), res.second)
    }

    override fun sendProperRequest() {
        isLoading = true
        // With a null nextApiUrl, no request is made and isLoading remains true.
        nextApiUrl?.apply {
            sendRequest(AppApi.retrofitService.getVideoCommentsAsync(this), 140)
        }
    }

    override fun generateFirstRequestUrl(): String {
        return BaseConnectionUtils.getVideoCommentsUrl(videoId)
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        super.handleErrorInChild(errorModel)
    }

    /**
     * The flag is set inside sendProperRequest, not here.
     */
    fun fetchMore() {
        if (isLoading.not()) {
            sendProperRequest()
        }
    }

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_comments
        emptyMessageModel.descriptionTextRes = R.string.message_empty_comments
    }

    override fun isListRequest(requestCode: Int): Boolean {
        // Only the comments request code counts as a list response.
        return requestCode == 140
    }
}
