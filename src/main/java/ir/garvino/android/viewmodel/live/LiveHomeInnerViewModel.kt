/*
 * Loads the TV live home screen by requesting all lives when created and turning a category reply
 * into widget rows. It then asks for conditional props of those rows' live content and merges the
 * playable reply back into the same rows. Paged widget pages come through getHomeRows and
 * handleListResponse. localRows and localMeta keep the latest rows and meta so later replies can
 * update them. Loading is shown when a request starts and hidden after a reply or an error.
 */
package ir.garvino.android.viewmodel.live

import android.app.Application
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.data.ErrorModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.MetaResponseModel
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.DataProviderUtils
import ir.garvino.android.viewmodel.FilterableListViewModel
import okhttp3.ResponseBody

class LiveHomeInnerViewModel(application: Application) : FilterableListViewModel(application) {

    private val _metaResponse = MutableLiveData<MetaResponseModel>()

    /**
     *home widgets of live content
     */
    lateinit var localRows: MutableList<AppListRowModel>

    /**
     * meta response
     */
    lateinit var localMeta: MetaResponseModel

    /**
     * Does nothing when nextApiUrl is null, so paging stops once no next URL is set; otherwise it
     * requests that page under code 300, which isListRequest accepts.
     */
    fun getHomeRows() {
        val url = nextApiUrl ?: return
        sendRequest(AppApi.retrofitService.getHomeWidgetsAsync(url), 300)
    }

    /**
     * With an active filter the parent's URL is used; with no filter, or a null filter model
     * (isSet() == true fails), the fixed personal home widgets path becomes the first page.
     */
    override fun generateFirstRequestUrl(): String? {
        return if (_filterModel.value?.isSet() == true) {
            super.generateFirstRequestUrl()
        } else {
            "/widgets/android-personal-home-page"
        }
    }

    init {
        setUiAction(UiActions.Tv.Home.ShowLoading)
        sendRequest(AppApi.retrofitService.getAllLives(), 604)
    }

    fun refresh() {
        setUiAction(UiActions.Tv.Home.ShowLoading)
        sendRequest(AppApi.retrofitService.getAllLives(), 604)
    }

    /**
     * Clears existing rows only when requestType is 30, else builds onto the current adapter list.
     * It stores and publishes the rows and meta and requests conditional props for their live
     * content ids under code 603. It returns whether any rows exist, paired with the second value
     * from makeWidgetsReady. Other responses fall through to the parent.
     */
    override suspend fun handleListResponse(response: Any?, type: Int): Pair<Boolean, String?>? {
        isLoading = false
        if (response is CoreResponse.HomeWidgetsResponse) {
            val pair = DataProviderUtils.makeWidgetsReady(
                response = response,
                spanCount = spanCount,
                needClearRows = requestType == 30,
                list = _adapterRows.value
            )

            val contendIdList = DataProviderUtils.generateIdListOfLiveContentTV(pair.first)

            localRows = pair.first
            localMeta = pair.third
            sendRequest(
                AppApi.retrofitService.sendConditionalProps(contendIdList),
                603
            )
            _adapterRows.value = pair.first
            _metaResponse.value = pair.third

            return (!_adapterRows.value.isNullOrEmpty() to pair.second)
        }
        return super.handleListResponse(response, type)
    }

    /**
     * The parent handles the reply first. For request id 200, a category reply rebuilds localRows
     * and requests conditional props, while a playable reply is merged into localRows, so a
     * category reply must already have set it or the lateinit read throws.
     */
    override suspend fun onResponseGot(response: Any?, type: Int, reqId: Int) {
        super.onResponseGot(response, type, reqId)
        if (reqId == 200) {
            when (response) {

                is CoreResponse.CategoryDetailResponseModel -> {
                    val triple = DataProviderUtils.makeWidgetsReadyHomeLive(
                        response = response,
                        spanCount = spanCount,
                        needClearRows = requestType == 30,
                        list = _adapterRows.value
                    )
                    val contendIdList = DataProviderUtils.generateIdListOfLiveContentTV(triple.first)

                    localRows = triple.first
                    localMeta = triple.third
                    sendRequest(
                        AppApi.retrofitService.sendConditionalProps(contendIdList),
                        603
                    )
                    setUiAction(UiActions.Tv.Home.HideLoading)

                    return
                }

                is CoreResponse.LivePlayable -> {
                    DataProviderUtils.updateHomeWidgetOfTV(
                        response,
                        localRows
                    )

                    _adapterRows.value = localRows

                }

            }
        }

        setUiAction(UiActions.Tv.Home.HideLoading)
    }

    override fun getResponseErrorModel(
        what: Int,
        errorBody: ResponseBody,
        type: Int
    ): ErrorModel {

        // Hides loading before the parent builds the error model, so a failed request never leaves
        // the loading state showing.
        setUiAction(UiActions.Tv.Home.HideLoading)

        return super.getResponseErrorModel(what, errorBody, type)
    }

    override fun getNormalData() {
        getHomeRows()
    }

    override fun getLoadMoreData() {
        getHomeRows()
    }

    override fun isListRequest(type: Int): Boolean {
        return type in setOf(351, 300)
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        super.handleErrorInChild(errorModel)
    }

}
