/*
 * Drives a filterable video list. Each request goes to the subclass's normal or load-more fetch,
 * unless the shared filter model reports it is set; then it goes to the filter endpoint through
 * nextApiUrl. The single filter model LiveData is the source of truth. The on...Selected handlers
 * write into it and notify observers, while the onSelect...Requested handlers rebuild picker rows
 * from it and mark the values already chosen. Responses are merged into the adapter rows through
 * DataProviderUtils. Clearing wipes the model, empties the rows, resets paging and restarts from
 * the first request.
 */
package ir.garvino.android.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elsazo.core.R

import ir.garvino.android.CoreApplication
import ir.garvino.android.data.Category
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.local.AppListRowModel.FilterGrid.CategoryGridRow
import ir.garvino.android.data.local.AppListRowModel.FilterGrid.GenreGridRow
import ir.garvino.android.data.local.AppListRowModel.FilterGrid.SortByGridRow
import ir.garvino.android.data.local.AppListRowModel.FilterGrid.TerritoryGridRow
import ir.garvino.android.data.local.AppListRowModel.FilterGrid.VideoTypeGridRow
import ir.garvino.android.data.local.SortByModel
import ir.garvino.android.data.local.VideoTypeModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.BaseConnectionUtils
import ir.garvino.android.utils.DataProviderUtils
import ir.garvino.android.utils.FilterUtils
import ir.garvino.android.utils.notifyObserver

/**
 * We have three live data here: one to store available filters, one to store selected filters by user and
 * one to store the filterModel to define which filters has been selected and their values.
 */
abstract class FilterableListViewModel(application: Application) : BaseListViewModel(application) {

    /**
     * Starts true. It becomes false as soon as any list response is handled, even one that then
     * throws, and true again each time a filter request is actually sent.
     */
    var isLoading = true

    /**
     * Passed as spanCount to DataProviderUtils.makeVideosListReady each time a video list response
     * is turned into adapter rows.
     */
    val spanCount = 2


    // Filters
    open val _filterModel: MutableLiveData<FilterModel?> = MutableLiveData(FilterUtils.getFilterModel())
    /**
     * Read-only view of the filter model. Subclasses may override _filterModel, whose initial
     * value comes from FilterUtils.getFilterModel().
     */
    val filterModel: LiveData<FilterModel?>
        get() = _filterModel

    /**
     * Each pair below holds all option rows and the already-selected rows for one picker. Both are
     * filled only by the matching onSelect...Requested call, so the getters return empty lists or
     * null until then.
     */
    private val _categoriesFilter = MutableLiveData<List<CategoryGridRow>>()
    private val _selectedCategoriesFilter = MutableLiveData<List<CategoryGridRow>>()

    private val _genresFilter = MutableLiveData<List<GenreGridRow>>()
    private val _selectedGenresFilter = MutableLiveData<List<GenreGridRow>>()

    private val _territoriesFilter = MutableLiveData<List<TerritoryGridRow>>()
    private val _selectedTerritoriesFilter = MutableLiveData<List<TerritoryGridRow>>()

    private val _sortByFilter = MutableLiveData<List<SortByGridRow>>()
    /**
     * Single-choice filters keep one nullable selected row instead of a list.
     */
    private val _selectedSortByFilter = MutableLiveData<SortByGridRow?>()

    private val _videoTypeFilter = MutableLiveData<List<VideoTypeGridRow>>()
    private val _selectedVideoTypeFilter = MutableLiveData<VideoTypeGridRow?>()


    abstract fun getNormalData()
    abstract fun getLoadMoreData()

    /**
     * A set filter takes precedence over the subclass's own fetch. A null model counts as not set.
     */
    override fun sendProperRequest() {

        if (_filterModel.value?.isSet() == true) {
            getVideoByFilter()
        } else {
            getNormalData()
        }
    }

    /**
     * While filtering, load-more also goes through getVideoByFilter, which pages by following
     * nextApiUrl instead of calling getLoadMoreData.
     */
    override fun sendLoadMoreRequest() {
        if (_filterModel.value?.isSet() == true) {
            getVideoByFilter()
        } else {
            getLoadMoreData()
        }
    }

    /**
     * Order matters: the model is cleared first, so the restart in onFilterCleared builds its
     * first URL from the emptied model.
     */
    fun onClearFilterRequested() {
        clearFilter()
        onFilterCleared()
    }

    /**
     * Only video list responses are accepted; any other type throws. The result pairs whether the
     * adapter now has any rows with the second value returned by makeVideosListReady.
     */
    override suspend fun handleListResponse(
        baseResponse: Any?,
        requestCode: Int
    ): Pair<Boolean, String?>? {
        isLoading = false
        when (baseResponse) {
            is CoreResponse.VideosListResponseModel -> {
                // Any requestType other than 30 is treated as load-more, so the new page is built
                // together with the current adapter rows passed as previousRows.
                DataProviderUtils.makeVideosListReady(
                    baseResponse,
                    spanCount = spanCount,
                    isLoadMore = requestType != 30,
                    previousRows = _adapterRows.value
                ).let {
                    _adapterRows.value = it.first
                    return Pair(_adapterRows.value.isNullOrEmpty().not(), it.second)
                }
            }
            else -> throw IllegalStateException("Request Code $requestCode is not being handled yet by the FilterableListViewModel")
        }
    }

    /**
     * Does nothing while nextApiUrl is null, and in that case isLoading keeps its current value.
     */
    fun getVideoByFilter() {
        nextApiUrl?.let {
            isLoading = true
            sendRequest(AppApi.retrofitService.getVideoByFilterAsync(it), requestCode = 351)
        }
    }

    /**
     * The model is mutated in place, so notifyObserver is what lets observers of filterModel see
     * the change. Nothing happens when the model is null.
     */
    fun onFilterCategoryItemsSelected(items: List<Category.DetailModel>) {
        _filterModel.value?.updateSelectedCategories(items)
        _filterModel.notifyObserver()
    }

    fun onFilterGenreItemsSelected(items: List<Category.DetailModel>) {
        _filterModel.value?.updateSelectedGenres(items)
        _filterModel.notifyObserver()
    }

    fun onFilterTerritoryItemsSelected(items: List<Category.DetailModel>) {
        _filterModel.value?.updateSelectedTerritories(items)
        _filterModel.notifyObserver()
    }

    fun onFilterSortByItemSelected(item: SortByModel) {
        _filterModel.value?.sortBy = item
        _filterModel.notifyObserver()
    }

    /**
     * Stores only the type's value string, which onSelectVideoTypeRequested later compares against
     * each option's id.
     */
    fun onVideoTypeChanged(model: VideoTypeModel?) {
        _filterModel.value?.type = model?.value
    }

    /**
     * Marks each category that selectedCategories contains and builds a separate all-selected
     * list. For example, categories [A, B, C] with selected [B] give rows A false, B true, C
     * false, and selected rows [B true]. If categories is null, both LiveData keep their previous
     * rows.
     */
    fun onSelectCategoryRequested() {
        _filterModel.value?.let { filterModel ->
            filterModel.categories?.let { categories ->
                _categoriesFilter.value = categories.map {
                    CategoryGridRow(it, filterModel.selectedCategories?.contains(it) ?: false)
                }

                filterModel.selectedCategories?.let {
                    _selectedCategoriesFilter.value = it.map {
                        CategoryGridRow(it, true)
                    }
                } ?: run {
                    _selectedCategoriesFilter.value = emptyList()
                }
            }
        }
    }

    /**
     * Works like onSelectCategoryRequested, using genres and selectedGenres.
     */
    fun onSelectGenreRequested() {
        _filterModel.value?.let { filterModel ->
            filterModel.genres?.let { genres ->
                _genresFilter.value = genres.map {
                    GenreGridRow(it, filterModel.selectedGenres?.contains(it) ?: false)
                }

                filterModel.selectedGenres?.let {
                    _selectedGenresFilter.value = it.map {
                        GenreGridRow(it, true)
                    }
                } ?: run {
                    _selectedGenresFilter.value = emptyList()
                }
            }
        }
    }

    /**
     * Options come from FilterUtils.sortByFilters and are marked by id match. The selected row
     * stays null when sortBy equals FilterUtils.sortByDefault, so the default counts as no choice.
     */
    fun onSelectSortByRequested() {
        _filterModel.value?.let { filterModel ->
            _sortByFilter.value = FilterUtils.sortByFilters.map {
                SortByGridRow(it, it.id == filterModel.sortBy.id)
            }


            _selectedSortByFilter.value = filterModel.sortBy.takeIf { it != FilterUtils.sortByDefault }?.let {
                SortByGridRow(it, true)
            }
        }
    }

    /**
     * An option is marked when its id equals the stored type string. A null type leaves the
     * selected row null.
     */
    fun onSelectVideoTypeRequested() {
        _filterModel.value?.let { filterModel ->
            _videoTypeFilter.value = FilterUtils.videoTypeFilters.map {
                VideoTypeGridRow(it, it.id == filterModel.type)
            }

            // An unknown type still yields a selected row, just without a model
            _selectedVideoTypeFilter.value = filterModel.type?.let {
                // Only these three type strings get a model with a localized label, and the string
                // is passed as both the first and third constructor argument.
                VideoTypeGridRow(
                    when (it) {
                        "video_content_list" -> {
                            VideoTypeModel(it, CoreApplication.application.getString(R.string.button_bundle), it)
                        }
                        "single_video" -> {
                            VideoTypeModel(it, CoreApplication.application.getString(R.string.button_movie), it)
                        }
                        "series" -> {
                            VideoTypeModel(it, CoreApplication.application.getString(R.string.button_series), it)
                        }
                        else -> null
                    },
                    true
                )
            }
        }
    }

    /**
     * Works like onSelectCategoryRequested, using territories and selectedTerritories.
     */
    fun onSelectTerritoryRequested() {
        _filterModel.value?.let { filterModel ->
            filterModel.territories?.let { territories ->
                _territoriesFilter.value = territories.map {
                    TerritoryGridRow(it, filterModel.selectedTerritories?.contains(it) ?: false)
                }

                filterModel.selectedTerritories?.let {
                    _selectedTerritoriesFilter.value = it.map {
                        TerritoryGridRow(it, true)
                    }
                } ?: run {
                    _selectedTerritoriesFilter.value = emptyList()
                }
            }
        }
    }

    /**
     * Open so subclasses can extend clearing. The model object is reset in place and then
     * observers are notified.
     */
    open fun clearFilter() {
        _filterModel.value?.clear()
        _filterModel.notifyObserver()
    }

    /**
     * Empties the adapter rows and resets the load-more listener before sending the first request
     * again, so rows from the old filter are not passed as previousRows for the new results.
     */
    fun onFilterCleared() {
        _adapterRows.value = ArrayList()
        loadMoreRecyclerListener.reset()
        sendFirstRequestAgain()
    }

    /**
     * The first page URL is derived from the current filter model, which may be null.
     */
    override fun generateFirstRequestUrl(): String? = BaseConnectionUtils.getVideoContentFilterUrl(filterModel = _filterModel.value)

    /**
     * Each getter falls back to an empty list until the matching onSelect...Requested has run.
     */
    fun getCategoriesFilter(): List<CategoryGridRow> = _categoriesFilter.value ?: emptyList()

    fun getSelectedCategoriesFilter(): List<CategoryGridRow> = _selectedCategoriesFilter.value ?: emptyList()
    fun getGenresFilter(): List<GenreGridRow> = _genresFilter.value ?: emptyList()
    fun getSelectedGenresFilter(): List<GenreGridRow> = _selectedGenresFilter.value ?: emptyList()

    fun getTerritoriesFilter(): List<TerritoryGridRow> = _territoriesFilter.value ?: emptyList()
    fun getSelectedTerritoriesFilter(): List<TerritoryGridRow> = _selectedTerritoriesFilter.value ?: emptyList()

    fun getSortByFilter(): List<SortByGridRow> = _sortByFilter.value ?: emptyList()
    fun getSelectedSortByFilter(): SortByGridRow? = _selectedSortByFilter.value

    fun getVideoTypeFilter(): List<VideoTypeGridRow> = _videoTypeFilter.value ?: emptyList()
    fun getSelectedVideoTypeFilter(): VideoTypeGridRow? = _selectedVideoTypeFilter.value
}
