/*
 * Backs a list screen for one tag, or for a plain url when tagId is null or empty, together with a
 * filter model and a list of selected filter items. Building the model sends the first request at
 * once. getNormalData and getLoadMoreData pick the tag detail or the videos list call from tagId,
 * each reading nextApiUrl and tagging the request with a code that isListRequest accepts.
 * handleListResponse turns each reply into adapter rows. A tag detail reply replaces the rows, and
 * a videos list reply is joined to them. Selected filters live in _selectedFilters, and each
 * change stores a whole new list.
 */
package ir.garvino.android.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.elsazo.core.R

import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.BaseConnectionUtils
import ir.garvino.android.utils.DataProviderUtils
import ir.garvino.android.utils.FilterUtils
import ir.garvino.android.utils.notifyObserver

class NewTagDetailViewModel(
    val tagId: String?,
    val url: String?,
    applicationContext: Application
) : FilterableListViewModel(applicationContext) {

    /**
     * Built with the tag id when one is given, otherwise with no arguments.
     */
    override val _filterModel: MutableLiveData<FilterModel?> = if (tagId != null) {
        MutableLiveData(FilterUtils.getFilterModel(tagId = tagId))
    } else {
        MutableLiveData(FilterUtils.getFilterModel())
    }


    val _selectedFilters = MutableLiveData<MutableList<AppListRowModel.FilterGrid>?>()

    /**
     * Property initialisers above run before this block, so _filterModel and _selectedFilters
     * already exist when the first request is sent.
     */
    init {
        sendServerRequest(false)
        customizeMessageModels()
    }

    override suspend fun handleListResponse(
        response: Any?,
        requestCode: Int
    ): Pair<Boolean, String?>? {
        // Cleared before checking the response type, so every reply, of either type or none, lets
        // fetchMore start another page.
        isLoading = false
        if (response is CoreResponse.TagDetailResponseModel) {
            DataProviderUtils.makeTagDetailReady(response, spanCount).also {
                _adapterRows.value = it.first
                // The first value is true only when rows are now shown; the helper's second value
                // is passed on unchanged.
                return Pair(!adapterRows.value.isNullOrEmpty(), it.second)
            }
        } else if (response is CoreResponse.VideosListResponseModel) {
            // Current rows go in as previousRows, so the new page is joined to what is already shown.
            DataProviderUtils.makeVideosListReady(
                response,
                spanCount = spanCount,
                isLoadMore = true,
                previousRows = adapterRows.value
            ).also {
                // An empty result shows emptyMessageModel, whose text customizeMessageModels sets.
                if (it.first.isNullOrEmpty()) {
                    _messageModel.value = emptyMessageModel
                }
                _adapterRows.value = it.first
                return Pair(!adapterRows.value.isNullOrEmpty(), it.second)
            }
        }
        // Any other response type is left to the parent class.
        return super.handleListResponse(response, requestCode)
    }

    override fun getNormalData() {
        if (!tagId.isNullOrEmpty()) getTagDetail() else fetchVideos()
    }

    override fun getLoadMoreData() {
        // Later tag pages use the videos list call with code 171, so they arrive as
        // VideosListResponseModel and are joined to the rows already shown.
        if (!tagId.isNullOrEmpty()) getTagDetailLoadMore() else fetchVideos()
    }

    fun getTagDetail() {
        isLoading = true
        // Nothing is sent when nextApiUrl is null.
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getTagDetailAsync(it), 170)
        }
    }

    fun getTagDetailLoadMore() {
        isLoading = true
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getVideosListAsync(it), 171)
        }
    }

    override fun generateFirstRequestUrl(): String? {
        // An active filter lets the parent build the URL; otherwise the tag detail URL is used, or
        // url when tagId is null or empty.
        return if (_filterModel.value?.isSet() == true) {
            super.generateFirstRequestUrl()
        } else {
            if (!tagId.isNullOrEmpty()) BaseConnectionUtils.getTagDetailUrl(tagId) else url
        }
    }

    override fun isListRequest(requestCode: Int): Boolean {
        // request codes whose responses are handled as list responses
        val listRes = setOf(351, 170, 171, 350)
        return listRes.contains(requestCode)
    }

    fun fetchVideos() {
        isLoading = true
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getVideosListAsync(it), 350)
        }
    }

    /**
     * The isLoading guard keeps a second page request from starting while one is still running.
     */
    fun fetchMore() {
        if (!isLoading) {
            isLoading = true
            getLoadMoreData()
        }
    }

    fun clearSearchResult() {
        _adapterRows.value = null
    }

    fun filterRequested() {
        isLoading = true
        sendFirstRequestAgain()
    }

    fun addFilters(filters: MutableList<AppListRowModel.FilterGrid>) {
        _selectedFilters.value = filters
    }

    fun clearSelectedFilter() {
        _selectedFilters.value = null
        _selectedFilters.notifyObserver()
    }

    fun removeItem(item: AppListRowModel.FilterGrid) {
        _selectedFilters.value?.let {
            // Matches by id_2 rather than by equality. For example, removing an item with id_2 7
            // from [A (5), B (7)] leaves [A]. A copy is stored, so observers get a new list.
            it.lastOrNull { it.id_2 == item.id_2 }?.let { selectedItem ->
                if (it.contains(selectedItem)) {
                    var newList = it.toMutableList()
                    newList.remove(selectedItem)
                    _selectedFilters.value = newList
                    _selectedFilters.notifyObserver()
                }
            }
        }
    }

    fun isFilterSet(): Boolean = !_selectedFilters.value.isNullOrEmpty()

    /**
     * Returns a copy, so callers can change it without touching the stored list.
     */
    fun selectedFilters(): java.util.ArrayList<AppListRowModel.FilterGrid> {
        return _selectedFilters.value?.let { ArrayList(it) } ?: arrayListOf()
    }

    fun customizeMessageModels() {
        // Changes the shared emptyMessageModel in place rather than replacing it.
        emptyMessageModel.descriptionTextRes = R.string.message_empty_search_result
    }

}
