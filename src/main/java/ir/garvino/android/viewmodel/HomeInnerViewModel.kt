/*
 * Loads the home widget rows page by page and publishes them through _adapterRows. If a page holds
 * live items, the rows wait in localRows/localMeta until the conditional-props request (603)
 * returns, and onResponseGot then merges and publishes them. Pages with no live items are
 * published at once. rowCounter adds up how many rows have been published. The last
 * MetaResponseModel is kept so that onAppWentBackground can report how far the user scrolled.
 */
package ir.garvino.android.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.EventInfoModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.MetaResponseModel
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.DataProviderUtils
import ir.garvino.android.utils.LogUtils

class HomeInnerViewModel(application: Application) :
    FilterableListViewModel(application) {

    /**
     * Counts HomeWidgetsResponse pages handled; only incremented here.
     */
    private var counter = 0
    /**
     * Running total of rows published, added to on both publishing paths.
     */
    var rowCounter = 0
    private val _metaResponse = MutableLiveData<MetaResponseModel>()
    /**
     * Filled by each widgets page and read back in onResponseGot, so a 603 reply always publishes
     * the most recent page.
     */
    lateinit var localRows: MutableList<AppListRowModel>
    lateinit var localMeta : MetaResponseModel

    init {
        setUiAction(UiActions.Tv.Home.ShowLoading)
        sendServerRequest(false)
    }


    fun refresh(){
        sendFirstRequest()
    }
    /**
     * Returns whether any rows are already shown, plus the next page URL; while a 603 request is
     * pending, _adapterRows still holds the previous rows.
     */
    override suspend fun handleListResponse(data: Any?,  requestId: Int): Pair<Boolean, String?>? {
        // Cleared first so that fetchMore can ask for another page.
        isLoading = false
        return when (data) {

            is CoreResponse.HomeWidgetsResponse -> {
                counter++
                val (rows, nextUrl, fMeta) = DataProviderUtils.makeWidgetsReady(data, spanCount,
                    requestType == 30, _adapterRows.value
                    )
                val idList = DataProviderUtils.generateIdListOfLiveContentTV(rows)
                    localRows = rows
                    localMeta = fMeta
                    _metaResponse.value = fMeta
                if(!idList.isNullOrEmpty() && idList!!.size >0) {
                    // Live items need their conditional props before the rows are shown
                    sendRequest(
                        AppApi.retrofitService
                            .sendConditionalProps(idList),
                        603
                    )
                }else{
                    setUiAction(UiActions.Tv.Home.HideLoading)
                    _adapterRows.value = rows
                    rowCounter += rows.size
                }
                Pair(_adapterRows.value?.isNotEmpty() == true, nextUrl)
            }

            else -> {
                super.handleListResponse(data, requestId)
            }
        }
    }


    override suspend fun onResponseGot(data: Any?, requestId: Int, responseCode: Int) {
        super.onResponseGot(data, requestId, responseCode)
        // Every other reply stops here once the base class has handled it.
        if (requestId != 603) return
        // Only a 200 LivePlayable is merged into the rows. Any other props reply publishes them
        // unchanged.
        if (responseCode == 200 && data is CoreResponse.LivePlayable) {
            DataProviderUtils.updateHomeWidgetOfTV(data, localRows)
        }
        rowCounter += localRows.size
        _adapterRows.value = localRows
        setUiAction(UiActions.Tv.Home.HideLoading)
    }

    fun getHomeRows() {
        // Without a stored nextApiUrl there is no further page, so nothing is requested.
        nextApiUrl?:return
        sendRequest(
            AppApi.retrofitService
                .getHomeWidgetsAsync(nextApiUrl!!),
            300
        )
    }

    /**
     * The isLoading guard stops repeated scroll triggers from sending several requests for the
     * same page.
     */
    fun fetchMore(){
        if(!isLoading) {
            isLoading = true
            getLoadMoreData()
        }
    }
    /**
     * An active filter hands URL building to the base class; otherwise the fixed personal home
     * widgets path is used.
     */
    override fun generateFirstRequestUrl(): String? {
        val model = _filterModel.value
        return if(model != null && model.isSet()) {
            super.generateFirstRequestUrl()
        }else{
            "/widgets/android-personal-home-page"
        }
    }
    override fun getNormalData() {
        getHomeRows()
    }

    override fun getLoadMoreData() {
        getHomeRows()
    }

    /**
     * Request ids whose replies count as list pages; 300 is the home widgets page.
     */
    override fun isListRequest(requestId: Int): Boolean {
        return setOf(
            351,
            300
        ).contains(requestId)
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        super.handleErrorInChild(errorModel)
    }



    /**
     * Logs the share of items already loaded, as a percentage; for example, 40 total with 10
     * remaining gives (30 × 100) / 40 = 75.0, and a missing total logs 0.0.
     */
    fun onAppWentBackground() {
        _metaResponse.value?.let {
            val totalItemsCount = it.totalItemsCount
            val res = if (totalItemsCount != null) {
                val itd = totalItemsCount.toInt()
                val rsd = it.remainingItemsCount?.toInt() ?: 0
                ((itd - rsd) * 100.0) / itd
            } else {
                0.0
            }
            LogUtils.event(
                EventInfoModel.ScrollPercentage(
                    res,
                    EventInfoModel.ScrollPercentage.Referrer.Home()
                )
            )
        }
    }


    override fun handelUnAuthorizeError(requestId: Int) {
        setUiAction(UiActions.User.UnAuthorized(requestId))
    }
}
