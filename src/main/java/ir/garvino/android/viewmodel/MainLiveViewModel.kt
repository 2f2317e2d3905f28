/*
 * Loads all live rows in one request, splits them into live and archive items, and publishes both
 * once a playable-status response arrives. The category branch of onResponseGot fills localRows
 * and signals _requestFired. The LivePlayable branch updates localLive in place and posts both
 * lists, so it relies on the category branch having run first.
 */
package ir.garvino.android.viewmodel

import android.app.Application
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

class MainLiveViewModel(applicationContext: Application) : FilterableListViewModel(applicationContext) {

    /**
     * Raw rows from the last category response, which spliteLiveFromArchive reads to fill
     * localLive and localArchive.
     */
    var localRows: List<AppListRowModel> = mutableListOf()
    var localLive: MutableList<AppListRowModel>  = mutableListOf()
    var localArchive: MutableList<AppListRowModel>  = mutableListOf()



    @JvmField
    val _liveVideos = MutableLiveData<MutableList<AppListRowModel>>()

    @JvmField
    val _requestFired = MutableLiveData<Boolean>()


    @JvmField
    val _archiveLiveData = MutableLiveData<MutableList<AppListRowModel>>()
    @JvmField
    val archiveLiveData: LiveData<MutableList<AppListRowModel>> = _archiveLiveData

    @JvmField
    val _selectedItem = MutableLiveData<Any?>()

    override val messageViewCallback= object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(model: MessageModel) {
            firstRequest()
        }
    }


    /**
     * No init block calls this here, unlike the schedule view model, so the screen or the retry
     * button of the message view must start it.
     */
    fun firstRequest() {
        setUiAction(UiActions.Tv.Home.ShowLoading)
        sendRequest(AppApi.retrofitService.getAllLives(), 604)
    }

    /**
     * Live stream carousels go to localLive whole. Regular carousels go to localArchive only when
     * their type is "livestream-archive". Other rows are dropped, and both lists are cleared before
     * they are filled.
     */
    fun spliteLiveFromArchive() {
        localLive.clear()
        localArchive.clear()
        if (localRows.size > 0) {
            for (listItem in localRows) {
                if (listItem is AppListRowModel.WidgetCarousel.LiveStream) {
                    localLive.addAll(listItem.items)
                } else if (listItem is AppListRowModel.WidgetCarousel.Regular) {
                    if (listItem.appWidgetModel.specificType == "livestream-archive") {
                        localArchive.addAll(listItem.items)
                    }
                }
            }

        }
    }


    override fun getLoadMoreData() {

    }

    override fun getNormalData() {

    }

    /**
     * Returns true for any request code.
     */
    override fun isListRequest(requestCode: Int): Boolean {
        return true
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, extra: Int) {
        when (response) {
            is CoreResponse.CategoryDetailResponseModel -> {
                val (list, paginationData) = DataProviderUtils.makeCategoryDetailReadyNew(
                    response, 2
                )
                // The rows replace the old ones instead of merging with them.
                localRows= list
                spliteLiveFromArchive()
                _requestFired.value = true

            }
            is CoreResponse.LivePlayable -> {
                // Updates the items already in localLive in place, so they must come from the
                // category branch; if no category response came first, localLive is empty.
                DataProviderUtils.updateHomeWidgetOfTVLive(response, localLive)
                _liveVideos.value = localLive
                // Both lists are posted as the same objects that spliteLiveFromArchive later
                // clears and refills, so a further category response changes the lists observers
                // already hold.
                _archiveLiveData.value=localArchive
                setUiAction(UiActions.Tv.Home.HideLoading)

            }
        }
    }

    /**
     * Errors change no state here: loading is not hidden and no list is posted.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {

    }
}
