/*
 * Loads a TV bookmarks screen by sending three bookmark list requests (movies, series and bundles)
 * and splitting their answers into three row lists. Each response records whether its category is
 * empty in a nullable flag. Once all three flags are set, the view switches to the unfiltered
 * view. The filter methods then pick which rows the UI shows, using those flags to choose between
 * the empty-message view and the rows. Loading and empty texts live in shared message models that
 * customizeMessageModels rewrites in place for the current filter.
 */
package ir.garvino.android.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.network.AppApi
import ir.garvino.android.tv.R
import ir.garvino.android.utils.BaseConnectionUtils
import ir.garvino.android.utils.DataProviderUtils

class BookmarksViewModel(application: Application) : BaseListViewModel(application) {

    /**
     * Holds whichever videos list arrived last, whatever its category; nothing outside this class
     * reads it.
     */
    private val _rows = MutableLiveData<List<Any>>(mutableListOf())
    private val _moviesRows = MutableLiveData<List<Any>>(mutableListOf())
    private val _seriesRows = MutableLiveData<List<Any>>(mutableListOf())
    private val _bundleRows = MutableLiveData<List<Any>>(mutableListOf())
    private val _filter = MutableLiveData(ShownBookmarkedMediaRows.UNSPECIFIED)
    /**
     * Each flag has three states: null means that request has not answered yet, false means it
     * answered with no items, and true means it has items.
     */
    private var moviesGot: Boolean? = null
    private var seriesGot: Boolean? = null
    private var bundlesGot: Boolean? = null

    /**
     * The message models are set to the all-bookmarks texts before the requests go out, so the
     * first loading or empty view uses those texts.
     */
    init {
        customizeMessageModels(ShownBookmarkedMediaRows.UNSPECIFIED)
        getItems()
    }

    /**
     * Only code 350 counts as a list request, so the bookmark codes 352, 353 and 354 are not
     * treated as list requests.
     */
    override fun isListRequest(requestCode: Int): Boolean {
        return requestCode == 350
    }

    val moviesRows: LiveData<List<Any>>
        get() = _moviesRows
    val seriesRows: LiveData<List<Any>>
        get() = _seriesRows
    val bundleRows: LiveData<List<Any>>
        get() = _bundleRows
    val filter: LiveData<String>
        get() = _filter


    /**
     * Any button press, whatever the message state, sends all three bookmark requests again.
     */
    override val messageViewCallback: MessageView.SimpleCallbacks =
        object : MessageView.SimpleCallbacks() {
            override fun onButtonClicked(messageModel: MessageModel?) {
                sendProperRequest()
            }
        }

    fun hideMessageView() {
        // state 3 hides the message view
        _messageModel.value = MessageModel(3)
    }

    /**
     * _filter starts at UNSPECIFIED and only the ShownBookmarkedMediaRows constants are written to
     * it.
     */
    fun currentFilter(): String {
        return filter.value.toString()
    }

    /**
     * updates the values of message models inside this view model if needed based on the [filter]
     */
    fun customizeMessageModels(filter: String) {
        // An unknown filter falls to the else branch, which gives the same texts as UNSPECIFIED;
        // every branch uses the same loading text and image.
        val (loadingRes, emptyMessageRes, emptyImageRes) = when (filter) {
            ShownBookmarkedMediaRows.SINGLE_VIDEO -> Triple(
                R.string.message_loading_bookmarked_page,
                R.string.message_empty_bookmark_movies,
                R.drawable.ic_no_bookmarks
            )

            ShownBookmarkedMediaRows.UNSPECIFIED -> Triple(
                R.string.message_loading_bookmarked_page,
                R.string.message_empty_bookmark_items,
                R.drawable.ic_no_bookmarks
            )

            ShownBookmarkedMediaRows.SERIES -> Triple(
                R.string.message_loading_bookmarked_page,
                R.string.message_empty_bookmark_series,
                R.drawable.ic_no_bookmarks
            )

            ShownBookmarkedMediaRows.VIDEO_CONTENT_LIST -> Triple(
                R.string.message_loading_bookmarked_page,
                R.string.message_empty_bookmark_bundles,
                R.drawable.ic_no_bookmarks
            )

            else -> Triple(
                R.string.message_loading_bookmarked_page,
                R.string.message_empty_bookmark_items,
                R.drawable.ic_no_bookmarks
            )

        }
        // These models are changed in place, not replaced, so a view already showing one of them
        // holds the new texts.
        loadingMessageModel.apply {
            descriptionTextRes = loadingRes
        }
        emptyMessageModel.apply {
            descriptionTextRes = emptyMessageRes
            imageRes = emptyImageRes
        }
    }

    /**
     * The string values here are the ones stored in and exposed by filter.
     */
    private object ShownBookmarkedMediaRows {
        const val SINGLE_VIDEO = "single_video"
        const val SERIES = "series"
        const val VIDEO_CONTENT_LIST = "video_content_list"
        const val UNSPECIFIED = "unspecified"
    }

    /**
     * Skips the work when the view is already unfiltered, while checkResponsesGot calls
     * showAllBookmarks directly so it always runs.
     */
    fun onClickAllBookmarks() {
        if (_filter.value != ShownBookmarkedMediaRows.UNSPECIFIED) {
            showAllBookmarks()
        }
    }

    fun showAllBookmarks() {
        _filter.value = ShownBookmarkedMediaRows.UNSPECIFIED
        customizeMessageModels(ShownBookmarkedMediaRows.UNSPECIFIED)
        // if there was no bookmark in any category show no bookmark screen

        if (moviesGot == false && seriesGot == false && bundlesGot == false) {
            // Example: if movies and bundles answered empty but series has items, the flags are
            // false, true and false, and the message view is hidden. A null flag also leads to
            // hiding.
            _messageModel.value = emptyMessageModel

        } else {
            // there are items to show, so hide the message view
            hideMessageView()
        }
        // The UI action is sent after the message state is set, so the view reacts with the new
        // filter and message already in place.
        setUiAction(UiActions.Tv.Bookmarks.ShowFilteredBookmarkedItems)

    }

    fun showMovieBookmarks() {
        // Choosing the filter that is already active does nothing, not even resending the UI
        // action.
        if (_filter.value != ShownBookmarkedMediaRows.SINGLE_VIDEO) {
            _filter.value = ShownBookmarkedMediaRows.SINGLE_VIDEO
            customizeMessageModels(ShownBookmarkedMediaRows.SINGLE_VIDEO)
            if (moviesGot == false) {
                _messageModel.value = emptyMessageModel

            } else {
                // there are items to show, so hide the message view
                hideMessageView()
            }
            setUiAction(UiActions.Tv.Bookmarks.ShowFilteredBookmarkedItems)

        }
    }

    fun showSeriesBookmarks() {
        if (_filter.value != ShownBookmarkedMediaRows.SERIES) {
            _filter.value = ShownBookmarkedMediaRows.SERIES
            customizeMessageModels(ShownBookmarkedMediaRows.SERIES)
            if (seriesGot == false) {
                _messageModel.value = emptyMessageModel

            } else {
                // there are items to show, so hide the message view
                hideMessageView()
            }
            setUiAction(UiActions.Tv.Bookmarks.ShowFilteredBookmarkedItems)

        }
    }

    fun showBundleBookmarks() {
        if (_filter.value != ShownBookmarkedMediaRows.VIDEO_CONTENT_LIST) {
            _filter.value = ShownBookmarkedMediaRows.VIDEO_CONTENT_LIST
            customizeMessageModels(ShownBookmarkedMediaRows.VIDEO_CONTENT_LIST)
            if (bundlesGot == false) {
                _messageModel.value = emptyMessageModel

            } else {
                // there are items to show, so hide the message view
                hideMessageView()
            }
            setUiAction(UiActions.Tv.Bookmarks.ShowFilteredBookmarkedItems)

        }
    }

    /**
     * requests all bookmarked movies, series and bundles; their responses update
     * [moviesRows], [seriesRows] & [bundleRows]
     */
    fun getItems() {


        // The three requests are sent one after another, but their responses can arrive in any
        // order; the codes 352, 353 and 354 route each answer in onResponseGot.
        sendRequest(
            AppApi.retrofitService.getVideosListAsync(
                BaseConnectionUtils.getBookmarkedMoviesUrl()
            ),
            352
        )
        sendRequest(
            AppApi.retrofitService.getVideosListAsync(
                BaseConnectionUtils.getBookmarkedSeriesUrl()
            ),
            353
        )
        sendRequest(
            AppApi.retrofitService.getVideosListAsync(
                BaseConnectionUtils.getBookmarkedBundlesUrl()
            ),
            354
        )
    }

    fun navigateFromFiltersToLists() {
        setUiAction(UiActions.Tv.Bookmarks.NavigateFromFiltersToBookmarkedItems)
    }

    /**
     * Only the movies bookmark URL serves as the first request, whereas getItems fetches all
     * three.
     */
    override fun generateFirstRequestUrl(): String {
        return BaseConnectionUtils.getBookmarkedMoviesUrl()
    }

    override suspend fun handleListResponse(response: Any?, requestCode: Int) = Pair(false, null)

    /**
     * The base handling runs first. Any response that is not a videos list then throws, even for a
     * request code handled below.
     */
    override suspend fun onResponseGot(response: Any?, requestCode: Int, stateCode: Int) {
        super.onResponseGot(response, requestCode, stateCode)
        if (response !is CoreResponse.VideosListResponseModel)
            throw IllegalStateException("Request Code $requestCode is not being handled yet by the VideosListViewModel")

        val videosList = DataProviderUtils.makeVideosListReady(response, true, 1, false).first
        // The loading message stays up after each response, unless a failed request's error is
        // shown; checkResponsesGot replaces it once all three have arrived.
        if (_messageModel.value?.state != 2) _messageModel.value = loadingMessageModel
        _rows.value = videosList

        when (requestCode) {
            352 -> {
                _moviesRows.value = videosList
                // An empty or null list sets the flag to false; for example, zero movies gives
                // moviesGot = false and checkResponsesGot may then show the empty view.
                moviesGot = !_moviesRows.value.isNullOrEmpty()
                checkResponsesGot()
            }

            353 -> {
                _seriesRows.value = videosList
                seriesGot = !_seriesRows.value.isNullOrEmpty()
                checkResponsesGot()
            }

            354 -> {
                _bundleRows.value = videosList
                bundlesGot = !_bundleRows.value.isNullOrEmpty()
                checkResponsesGot()
            }
        }

    }

    /**
     * The flags are not cleared here, so on a retry the old values stay until each new response
     * overwrites them.
     */
    override fun sendProperRequest() {
        getItems()
    }

    /**
     * Shows the empty view with the movies text but leaves _filter unchanged.
     */
    fun noMoviesBookmarked() {
        customizeMessageModels(ShownBookmarkedMediaRows.SINGLE_VIDEO)
        _messageModel.value = emptyMessageModel

    }

    fun noSeriesBookmarked() {
        customizeMessageModels(ShownBookmarkedMediaRows.SERIES)
        _messageModel.value = emptyMessageModel

    }


    fun noBundlesBookmarked() {
        customizeMessageModels(ShownBookmarkedMediaRows.VIDEO_CONTENT_LIST)
        _messageModel.value = emptyMessageModel

    }

    /**
     * Since the flags are never set back to null, every response after the first full set calls
     * showAllBookmarks again and resets the filter to UNSPECIFIED.
     */
    fun checkResponsesGot() {
        if (moviesGot != null && seriesGot != null && bundlesGot != null)
            showAllBookmarks()
    }

    /**
     * A failed request shows its error, whose button sends all three requests again.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        _messageModel.value = errorModel.messageModel
    }
}
