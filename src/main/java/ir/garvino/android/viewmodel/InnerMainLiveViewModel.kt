/*
 * Loads every live item with one request (604) and shows the rows right away. It then asks for
 * conditional props (603) for the live ids in those rows. When a reply arrives, onResponseGot
 * merges any 200 LivePlayable into localRows, republishes the rows and hides the loading state.
 * There is no paging: getNormalData and getLoadMoreData are empty, and isListRequest accepts every
 * request id.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.MetaResponseModel
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.DataProviderUtils

class InnerMainLiveViewModel(
  applicationContext: Application

) : FilterableListViewModel(applicationContext) {

  private val _metaResponse = MutableLiveData<MetaResponseModel>()
  lateinit var localRows: MutableList<AppListRowModel>
  lateinit var localMeta : MetaResponseModel

  init {
    Log.i("InnerMainLiveViewModel", ": InnerMainLiveViewModel inited")
    // Loading starts as soon as the model is created, with no call needed from the screen.
    firstRequest()
  }

  fun firstRequest(){
    setUiAction(UiActions.Tv.Live.ShowLoading)
    Log.i("dvddv", "handleListResponse: before request")
    sendRequest(
      AppApi.retrofitService
        .getAllLives(),
      604
    )
  }

  override suspend fun handleListResponse(data: Any?, requestId: Int): Pair<Boolean, String?>? {
    isLoading = false
    return when (data) {

      is CoreResponse.HomeWidgetsResponse -> {
        Log.i("dvddv", "handleListResponse: ")
        val (rows, nextUrl, fMeta) = DataProviderUtils.makeWidgetsReady(
          data, spanCount,
          requestType == 30, _adapterRows.value
        )
        // Unlike the home model, the props request is sent even when idList is empty, and the rows
        // are published before it replies.
        Log.i("dvddv", "handleListResponse: $rows")
        val idList = DataProviderUtils.generateIdListOfLiveContentTV(rows)
        localRows = rows
        localMeta = fMeta
        sendRequest(
          AppApi.retrofitService
            .sendConditionalProps(idList),
          603
        )
        // Unlike the home model, the props request is sent even when idList is empty, and the rows
        // are published before it replies.
        _adapterRows.value = rows
        _metaResponse.value = fMeta
        Pair(_adapterRows.value?.isNotEmpty() == true, nextUrl)
      }

     else -> {
        // Non-widget replies keep the current rows and return the fixed text "nextUrl" as the next
        // URL.
        val nextUrl = "nextUrl"
        Pair(_adapterRows.value?.isNotEmpty() == true, nextUrl)
      }
    }
  }

  /**
   * This runs for every reply, not only 603, and each time it republishes localRows and ends the
   * loading state.
   */
  override suspend fun onResponseGot(data: Any?, requestId: Int, responseCode: Int) {
    super.onResponseGot(data, requestId, responseCode)
    if (responseCode == 200 && data is CoreResponse.LivePlayable) {
      DataProviderUtils.updateHomeWidgetOfTV(data, localRows)
    }
    _adapterRows.value = localRows
    setUiAction(UiActions.Tv.Live.HideLoading)
  }

  /**
   * Every request id counts as a list request, so each reply is routed as a list response.
   */
  override fun isListRequest(requestId: Int): Boolean {
    return true
  }

  override fun getNormalData() {

  }

  override fun getLoadMoreData() {

  }

}
