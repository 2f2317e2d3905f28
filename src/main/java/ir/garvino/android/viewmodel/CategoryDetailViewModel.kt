/*
 * Loads a category's detail page and its further pages of videos for a TV list screen. Creating
 * the model sets its message texts and then calls sendServerRequest(false). The first page is
 * fetched with request code 121; its response stores the category and builds the first rows. Later
 * pages use code 122 and are built on top of the rows already held. The isLoading flag is set
 * before each request and cleared when a response is handled, so fetchMore cannot start a second
 * page while one is pending. When the filter model is set, the first URL comes from the superclass
 * instead of the category URL.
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
import ir.garvino.android.utils.BaseConnectionUtils
import ir.garvino.android.utils.DataProviderUtils

class CategoryDetailViewModel(val categoryId: String, applicationContext: Application) :
    FilterableListViewModel(applicationContext) {

    /**
     * Item chosen by the user; it is written only through updateSelectedItem.
     */
    private val _selectedItem = MutableLiveData<AppListRowModel.VideoContent.List?>()
    val selectedItem: LiveData<AppListRowModel.VideoContent.List?>
        get() = _selectedItem

    /**
     * Set from the category detail response; its title labels the rows of every later videos page.
     */
    private val _category = MutableLiveData<Category.DetailModel?>()
    val category: LiveData<Category.DetailModel?>
        get() = _category

    /**
     * The branch is chosen by the runtime type of data, not by requestCode. It returns whether the
     * stored rows are non-empty, paired with the second value from the DataProviderUtils helper.
     */
    override suspend fun handleListResponse(
        data: Any?,
        requestCode: Int
    ): Pair<Boolean, String?> {
        // Cleared first, so the flag is already false even when an unknown response type throws
        // below.
        isLoading = false
        val res = when (data) {
            is CoreResponse.VideosListResponseModel -> {
                // Passing previousRows lets the helper build the new row list from the rows
                // already shown. A page that arrives before the category is known gets a null
                // title.
                DataProviderUtils.makeVideosListReady(
                    data,
                    spanCount = spanCount,
                    isLoadMore = true,
                    categoryTitle = category.value?.title,
                    previousRows = _adapterRows.value
                )
            }
            is CoreResponse.CategoryDetailResponseModel -> {
                // Stored before the rows are built, so the title is available to every later
                // load-more page.
                _category.value = data.category
                DataProviderUtils.makeCategoryDetailReady(data, spanCount)
            }
            else -> throw IllegalStateException("Request Code $requestCode is not being handled yet by the CategoryDetailViewModel")
        }
        // This replaces the whole row list, so earlier rows survive only through previousRows in
        // the videos branch.
        _adapterRows.value = res.first
        // For example, if the helper returns an empty list, the first value is false.
        return Pair(_adapterRows.value.isNullOrEmpty().not(), res.second)
    }

    override fun isListRequest(requestCode: Int): Boolean {
        // 121 and 122 are the codes sent by this class.
        return setOf(351, 121, 122).contains(requestCode)
    }

    override fun generateFirstRequestUrl(): String? {
        // An active filter uses the superclass URL; otherwise the URL is built from categoryId.
        if (_filterModel.value?.isSet() == true) return super.generateFirstRequestUrl()
        return BaseConnectionUtils.getCategoryDetailUrl(categoryId)
    }

    override fun getNormalData() {
        getCategoryDetail()
    }

    override fun getLoadMoreData() {
        getVideoDetailLoadMore()
    }

    /**
     * If nextApiUrl is null, no request is sent and isLoading stays true, so later fetchMore calls
     * do nothing.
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
     * This guard keeps load-more requests from overlapping; handleListResponse resets the flag.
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
     * Runs from init before the first request, so the loading message already shows the category
     * text.
     */
    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_category_detail
        emptyMessageModel.descriptionTextRes = R.string.message_empty_category_detail
    }

    override val messageViewCallback: MessageView.SimpleCallbacks =
        object : MessageView.SimpleCallbacks() {
            // The retry button posts a restart UI action rather than re-sending the request
            // itself.
            override fun onButtonClicked(model: MessageModel?) {
                setUiAction(UiActions.Tv.CategoryDetail.RestartCategoryDetail)
            }
        }

    init {
        customizeMessageModels()
        sendServerRequest(false)
    }
}
