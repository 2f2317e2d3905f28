/*
 * Builds the live schedule table from two chained requests. Creating the view model sends the
 * conductor request. Its category response is filtered into condutor, and the video ids of those
 * rows drive a second request. The LivePlayable response then flags those rows and posts them to
 * table. A failure at any step, an empty id list or an error model sets listIsEmpty to true
 * instead.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.DataProviderUtils

class LiveScheduleTableViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {
    /**
     * Holds the filtered conductor rows between the first and second response, and the same list
     * object is what table receives.
     */
    var condutor: MutableList<AppListRowModel> = mutableListOf()

    private val _table = MutableLiveData<MutableList<AppListRowModel>>()
    val table: LiveData<MutableList<AppListRowModel>>
        get() = _table

    private val _listIsEmptyFired: MutableLiveData<Boolean> = MutableLiveData()
    val listIsEmpty: LiveData<Boolean>
        get() = _listIsEmptyFired

    /**
     * The message view's button restarts the whole chain from the first request.
     */
    override val messageViewCallback= object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(model: MessageModel) {
            firstRequest()
        }
    }


    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        firstRequest()
    }

    fun firstRequest() {
        setUiAction(UiActions.Tv.Home.ShowLoading)
        sendRequest(AppApi.retrofitService.getCondutor(), 605)

    }

    fun sendSecondRequest() {
        // The ids come from the rows filtered in onResponseGot, so this must run after the
        // category response; with no matching carousels the query is empty.
        val liveVideoIdQuery = DataProviderUtils.getVideosIdFromConductor(condutor)
        // With an empty query no second request is sent and the empty flag fires instead.
        if (liveVideoIdQuery.size < 1) {
            Log.i("LiveScheduleTable", "true")
            _listIsEmptyFired.value = true
            return
        }

        sendRequest(AppApi.retrofitService.sendConditionalProps(liveVideoIdQuery), 603)
    }

    fun showLoading() {
        _messageModel.value = loadingMessageModel
    }

    fun hideLoading() {
        _messageModel.value = MessageModel(3)
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, extra: Int) {
        when (response) {
            is CoreResponse.CategoryDetailResponseModel -> {
                try {

                    val (list, _) = DataProviderUtils.makeCategoryDetailReadyConductor(
                        response, 2
                    )
                    // A fresh list is assigned rather than cleared, so the list already posted to
                    // table is not changed while the new one fills.
                    condutor = mutableListOf()
                    // Keep only the live stream carousels of the conductor widget
                    for (i in list) {
                        // Both checks must hold, so a LiveStream carousel with any other
                        // specificType is dropped.
                        if (i is AppListRowModel.WidgetCarousel.LiveStream && i.appWidgetModel.specificType == "livestream-conductor") {
                            condutor.add(i)
                        }
                    }
                    sendSecondRequest()

                } catch (e: Exception) {
                    // A failure while building or filtering rows is reported as an empty list, and
                    // no second request is sent.
                    Log.i("LiveScheduleTable", "true")
                    _listIsEmptyFired.value = true
                }

            }
            is CoreResponse.LivePlayable -> {
                try {
                    // Sets flags on the rows in condutor in place before that list is posted.
                    DataProviderUtils.updateConductorConditionalFlag(response, condutor)
                    _table.value = condutor
                    setUiAction(UiActions.Tv.Home.HideLoading)
                } catch (e: Exception) {
                    Log.i("LiveScheduleTable", "true")
                    _listIsEmptyFired.value = true
                }
            }

        }
    }

    /**
     * Errors from either request end the same way: the empty flag is set and loading is hidden.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        _listIsEmptyFired.value = true
        setUiAction(UiActions.Tv.Home.HideLoading)
    }

}
