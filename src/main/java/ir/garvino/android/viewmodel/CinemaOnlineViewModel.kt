/*
 * Loads the cinema-online listing and its further pages of videos for a TV list screen. Creating
 * the model sets its message texts and then calls sendServerRequest(false). The first page is
 * requested with code 121 from the fixed /cinema-online path, or from the superclass URL when the
 * filter is set. That response stores the category and builds the first rows. Later pages use code
 * 122 and build on the current rows. The isLoading flag is set before each request and cleared
 * when a response is handled, and fetchMore checks it to keep one page in flight.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.Category
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.network.AppApi
import ir.garvino.android.tv.R
import ir.garvino.android.utils.DataProviderUtils

class CinemaOnlineViewModel(applicationContext: Application) :
    FilterableListViewModel(applicationContext) {

    /**
     * User's current selection; it changes only through updateSelectedItem.
     */
    private val _selectedItem = MutableLiveData<AppListRowModel.VideoContent.List?>()
    val selectedItem: LiveData<AppListRowModel.VideoContent.List?>
        get() = _selectedItem

    /**
     * Filled by the category detail response; its title is used when later video pages are turned
     * into rows.
     */
    private val _category = MutableLiveData<Category.DetailModel?>()
    val category: LiveData<Category.DetailModel?>
        get() = _category

    /**
     * The response type decides the branch. The result pairs "rows are non-empty" with the
     * helper's second value.
     */
    override suspend fun handleListResponse(
        data: Any?,
        requestCode: Int
    ): Pair<Boolean, String?> {
        // Reset up front, so the flag is false even if the else branch throws.
        isLoading = false
        val res = when (data) {
            is CoreResponse.VideosListResponseModel -> {
                // Builds on _adapterRows, so the new pages follow the existing ones. If no
                // category has arrived yet, categoryTitle is null.
                DataProviderUtils.makeVideosListReady(
                    data,
                    spanCount = spanCount,
                    isLoadMore = true,
                    categoryTitle = category.value?.title,
                    previousRows = _adapterRows.value
                )
            }
            is CoreResponse.CategoryDetailResponseModel -> {
                // Saved before the rows are built, so later pages can read its title.
                _category.value = data.category
                DataProviderUtils.makeCategoryDetailReady(data, spanCount)
            }
            else -> throw IllegalStateException("Request Code $requestCode is not being handled yet by the CategoryDetailViewModel")
        }
        // The stored list is overwritten; only the videos branch carries earlier rows forward.
        _adapterRows.value = res.first
        // An empty row list from the helper gives false here.
        return Pair(_adapterRows.value.isNullOrEmpty().not(), res.second)
    }

    override fun isListRequest(requestCode: Int): Boolean {
        // Only 121 and 122 are sent from this class.
        return setOf(351, 121, 122).contains(requestCode)
    }

    override fun generateFirstRequestUrl(): String? {
        // With no active filter, the path is the fixed cinema-online route, not one built from an
        // id.
        if (_filterModel.value?.isSet() == true) return super.generateFirstRequestUrl()
        return "/cinema-online"
    }

    override fun getNormalData() {
        getCategoryDetail()
    }

    override fun getLoadMoreData() {
        getVideoDetailLoadMore()
    }

    /**
     * A null nextApiUrl sends nothing and leaves isLoading true, which blocks fetchMore.
     */
    fun getCategoryDetail() {
        isLoading = true
        nextApiUrl?.apply {
            sendRequest(AppApi.retrofitService.getCategoryDetailAsync(this), 121)
        }
    }

    fun getVideoDetailLoadMore() {
        isLoading = true
        nextApiUrl?.apply {
            sendRequest(
                AppApi.retrofitService.getVideosListAsync(this), 122
            )
        }
    }

    /**
     * Skipped while a request is pending; the flag clears when handleListResponse runs.
     */
    fun fetchMore() {
        if (isLoading.not()) {
            isLoading = true
            getLoadMoreData()
        }
    }

    fun updateSelectedItem(item: AppListRowModel.VideoContent.List) {
        _selectedItem.value = item
    }

    /**
     * Called from init before sendServerRequest, so the first loading message uses these texts.
     */
    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_category_detail
        emptyMessageModel.descriptionTextRes = R.string.message_empty_category_detail
    }

    override val messageViewCallback: MessageView.SimpleCallbacks =
        object : MessageView.SimpleCallbacks() {
            // Retry posts RestartCinemaOnline for the screen to handle instead of refetching here.
            override fun onButtonClicked(model: MessageModel?) {
                setUiAction(UiActions.Tv.CinemaOnline.RestartCinemaOnline)
            }
        }

    init {
        customizeMessageModels()
        sendServerRequest(false)
    }
}
