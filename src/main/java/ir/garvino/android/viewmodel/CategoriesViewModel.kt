package ir.garvino.android.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.network.AppApi
import ir.garvino.android.tv.R
import ir.garvino.android.utils.DataProviderUtils

class CategoriesViewModel(application: Application) : BaseViewModel(application) {
    private val _categoriesRows = MutableLiveData<List<Any>>(mutableListOf())
    private val _genresRows = MutableLiveData<List<Any>>(mutableListOf())
    val categoriesRows: LiveData<List<Any>>
        get() = _categoriesRows
    val genresRows: LiveData<List<Any>>
        get() = _genresRows

    var flag = false

    override val messageViewCallback: MessageView.SimpleCallbacks =
        object : MessageView.SimpleCallbacks() {
            override fun onButtonClicked(messageModel: MessageModel?) {
                // state 2 is the error state, so retry the request
                if (messageModel?.state == 2) {
                    sendFirstRequestAgain()
                }
            }
        }

    /**
     * - Updates [categoriesRows] with categories pager data that will be used as
     * category rows
     * - calls the makeCategoriesPagerDataReady function from [DataProviderUtils]
     * to make a pair of categories and genres content
     * - sets emptyMessageModel (see [getEmptyMessageModel]) to [_messageModel]
     * if there is no content to show
     */
    override suspend fun onResponseGot(response: Any?, requestCode: Int, stateCode: Int) {
        // Other response types are ignored, and the message view keeps its current state.
        if (response !is CoreResponse.CategoriesPagerResponseModel)
            return

        // An empty response shows the empty message and leaves both row lists unchanged.
        if (response.isEmpty()) {
            _messageModel.value = emptyMessageModel
            return
        }

        // The first item of the pair holds the category rows and the second the genre rows.
        val result = DataProviderUtils.makeCategoriesPagerDataReady(response)

        _genresRows.value = result.second

        _categoriesRows.value = result.first

        // state 3 hides the message view
        _messageModel.value = MessageModel(3)
    }

    override fun sendServerRequest(fromUserClick: Boolean) {
        _messageModel.value = loadingMessageModel
        sendRequest(AppApi.retrofitService.getCategoriesAsync(), 120)
    }

    init {
        // The texts are set first so that the loading model shown by sendServerRequest already
        // carries the categories text.
        customizeMessageModels()
        sendServerRequest(false)
    }

    fun customizeMessageModels() {

        loadingMessageModel.apply {
            descriptionTextRes = R.string.message_loading_categories_pager
        }
        emptyMessageModel.apply {
            descriptionTextRes = R.string.message_empty_categories_pager
        }
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {

        // Only errors from the categories request (120) replace the message view; all other errors
        // are dropped.
        if(errorModel.requestCode == 120){
            _messageModel.value = errorModel.messageModel
        }

    }
}
