/*
 * Drives a TV search screen. The typed query and the chosen filters are turned into a search URL,
 * and the responses fill the inherited adapter rows. The first page comes from the search endpoint
 * and later pages from the videos-list endpoint. The query, filter model and selected filters are
 * kept in a companion-level snapshot, so they outlive one instance: onCleared saves them and the
 * next instance's init restores them. Four lazily built key lists supply the on-screen keyboard
 * layouts for Persian, English and their symbol pages.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.KeyboardItem
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.network.AppApi
import ir.garvino.android.tv.R
import ir.garvino.android.utils.BaseConnectionUtils
import ir.garvino.android.utils.DataProviderUtils
import ir.garvino.android.utils.notifyObserver

class SearchViewModel(application: Application) :
    FilterableListViewModel(application) {

    /**
     * The companion object belongs to the class, not to one instance, so cachedState carries the
     * last screen state from a cleared ViewModel to the next one created in the same process.
     */
    companion object {
        /**
         * Written only by onCleared and disableStateCache, and read only by restoreCachedState;
         * null means there is nothing to restore.
         */
        private var cachedState: CachedState? = null
    }

    /**
     * Read by generateFirstRequestUrl each time the first-page URL is built, so it must hold the
     * new text before a first request is triggered.
     */
    var queryText = ""
    /**
     * When false, onCleared skips saving, so the next instance starts empty; disableStateCache is
     * the only code shown that sets it false.
     */
    var shouldCacheState = true

    /**
     * Holds filter chips picked on the filter grid, apart from _filterModel; null and an empty
     * list are both treated as no selection by isFiltersSelected.
     */
    private val _selectedFilters = MutableLiveData<List<AppListRowModel.FilterGrid>>()

    /**
     * Snapshot taken in onCleared; selectedFilters is copied with toList, so later changes to the
     * live list do not reach it, while filterModel is stored as the same object.
     */
    data class CachedState(
        val queryText: String,
        val filterModel: FilterModel,
        val selectedFilters: List<AppListRowModel.FilterGrid>?
    )

    /**
     * This block runs after the property initialisers above, so _selectedFilters already exists
     * when restoreCachedState assigns to it; moving that property below this block would leave it
     * uninitialised here.
     */
    init {
        customizeMessageModels()
        restoreCachedState()
    }

    /**
     * Combines the current query with the current filter model value, which may be null if no
     * filter model was ever set or restored.
     */
    override fun generateFirstRequestUrl(): String {
        return BaseConnectionUtils.getSearchUrl(queryText, filterModel.value)
    }

    /**
     * Routes the inherited first-request path to the search endpoint.
     */
    override fun sendProperRequest() {
        getSearchResult()
    }

    /**
     * Routes the inherited load-more path to the videos-list endpoint, not to the search endpoint.
     */
    override fun sendLoadMoreRequest() {
        getSearchResultLoadMore()
    }

    /**
     * Left empty because this screen loads through sendProperRequest and sendLoadMoreRequest.
     */
    override fun getNormalData() {}

    override fun getLoadMoreData() {}

    /**
     * Both request methods below send code 310, so their responses are accepted as list responses
     * here.
     */
    override fun isListRequest(requestCode: Int): Boolean {
        return setOf(351, 310, 310).contains(
            requestCode
        )
    }

    /**
     * Loading is cleared before the type check, so every response that arrives, including unknown
     * types, ends the loading state. Each branch returns a pair of whether rows are shown and the
     * coming-soon value from the helper. Any other type is passed to the base class.
     */
    override suspend fun handleListResponse(response: Any?, requestCode: Int): Pair<Boolean, String?>? {
        isLoading = false
        return when (response) {
            is CoreResponse.SearchResultResponseModel -> {
                // The first-page result replaces the rows outright. The span count is passed so
                // the helper can lay rows out for the grid width.
                val (rows, comingSoonModel) =
                    DataProviderUtils.makeSearchResultRowsReady(
                        applicationContext,
                        response,
                        this@SearchViewModel.spanCount
                    )
                // When the helper returns null or no rows, the empty-result message is shown;
                // emptyMessageModel's text was set in customizeMessageModels during init.
                if (rows.isNullOrEmpty()) _messageModel.value = emptyMessageModel
                _adapterRows.value = rows
                // The first value is true only if the rows just set are non-empty. For example, a
                // result with two rows gives true, and an empty list or null gives false.
                return Pair(_adapterRows.value?.isNotEmpty() ?: false, comingSoonModel)
            }
            is CoreResponse.VideosListResponseModel -> {
                // The load-more page is built with isLoadMore = true and the rows already shown,
                // and the helper's result then replaces _adapterRows as a whole.
                val (rows, comingSoonModel) = DataProviderUtils.makeVideosListReady(
                    response,
                    spanCount = this@SearchViewModel.spanCount,
                    isLoadMore = true,
                    previousRows = _adapterRows.value
                )
                _adapterRows.value = rows
                return Pair(_adapterRows.value?.isNotEmpty() ?: false, comingSoonModel)
            }
            else -> super.handleListResponse(response, requestCode)
        }
    }

    /**
     * Sends the first-page request to nextApiUrl. If nextApiUrl is null, nothing is sent and
     * isLoading stays true until another call resets it.
     */
    fun getSearchResult() {
        isLoading = true
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getSearchResultAsync(it), 310)
        }
    }

    /**
     * Same guard as getSearchResult, but it uses the videos-list endpoint for the next page.
     */
    fun getSearchResultLoadMore() {
        isLoading = true
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getVideosListAsync(it), 310)
        }
    }

    /**
     * Only records the text; no request is sent, unlike searchRequested.
     */
    fun updateQuery(queryText: String) {
        this.queryText = queryText
    }

    /**
     * The query is assigned before sendFirstRequestAgain so that a URL built from
     * generateFirstRequestUrl during that call uses the new text.
     */
    fun searchRequested(queryText: String) {
        this.queryText = queryText
        sendFirstRequestAgain()
    }

    /**
     * Empties the query and the rows and hides the message view, but keeps the filters, so the
     * next search still applies them.
     */
    fun clearSearchResult() {
        this.queryText = ""
        _adapterRows.value = null
        hideMessageView()
    }

    /**
     * Sets the message model to one built from code 3, which is also what clearSearchResult uses.
     */
    fun hideMessageView() {
        _messageModel.value = MessageModel(3)
    }

    /**
     * The isLoading guard stops repeated scroll triggers from sending a second page request while
     * one is in flight.
     */
    fun fetchMore() {
        if (!isLoading) {
            isLoading = true
            sendLoadMoreRequest()
        }
    }

    /**
     * Replaces the whole selection with the given list, not merging it in.
     */
    fun addFilters(filters: List<AppListRowModel.FilterGrid>) {
        _selectedFilters.value = filters
    }

    /**
     * notifyObserver is called after setting the value to null, the same way removeItem does after
     * its change.
     */
    fun clearSelectedFilter() {
        _selectedFilters.value = null
        _selectedFilters.notifyObserver()
    }

    /**
     * Matches by id_2, not by equality, and removes the last entry with that id; if no selection
     * exists or no entry matches, it returns without touching the LiveData.
     */
    fun removeItem(item: AppListRowModel.FilterGrid) {
        val filters = _selectedFilters.value ?: return
        val removingFilter =
            filters.lastOrNull { it.id_2 == item.id_2 }
                ?: return
        if (filters.contains(removingFilter)) {
            // A new mutable copy is built and assigned, so the list held in the previous value is
            // not changed in place.
            _selectedFilters.value = filters.toMutableList().apply { remove(removingFilter) }
            _selectedFilters.notifyObserver()
        }
    }

    /**
     * An empty list counts as no selection, the same as null.
     */
    fun isFiltersSelected(): Boolean = !_selectedFilters.value.isNullOrEmpty()

    /**
     * Depends only on the filter model's own isSet; null counts as not set.
     */
    fun isFiltersSet(): Boolean = _filterModel.value?.isSet() == true

    /**
     * Returns a new ArrayList each call, empty when nothing is selected, so callers can change it
     * without affecting _selectedFilters.
     */
    fun selectedFilters() = ArrayList<AppListRowModel.FilterGrid>().apply{_selectedFilters.value?.let { addAll(it) }}

    /**
     * Called from init before any response can arrive, so the empty state for this screen uses the
     * search-specific description.
     */
    fun customizeMessageModels() {
        emptyMessageModel.descriptionTextRes = com.elsazo.core.R.string.message_empty_search_result
    }

    /**
     * Clears the stored snapshot and stops this instance from writing a new one in onCleared, so
     * the next instance starts with no query or filters.
     */
    fun disableStateCache() {
        shouldCacheState = false
        cachedState = null
    }

    /**
     * A snapshot is saved only when caching is on and a filter model exists; with a null filter
     * model, the previous snapshot is left unchanged rather than cleared.
     */
    override fun onCleared() {
        if (shouldCacheState) {
            _filterModel.value?.let {
                cachedState =
                    CachedState(
                        queryText,
                        it,
                        _selectedFilters.value?.toList()
                    )
            }
        }
        // State is captured before calling the base onCleared.
        super.onCleared()
    }

    /**
     * Copies the snapshot into this instance without clearing it, so every later instance restores
     * the same state until onCleared overwrites it or disableStateCache clears it.
     */
    fun restoreCachedState() {
        cachedState?.let {
            this.queryText = it.queryText
            _filterModel.value = it.filterModel
            _selectedFilters.value = it.selectedFilters
        }
    }

    /**
     * Built once on first access. Keys are added in runs of thirteen, each ending with an action
     * key: delete, language, done, then ten digits and a space key. The third argument names the
     * key type that keyboard handling looks at, such as alphabet, delete, language, LEFT, RIGHT,
     * done or space.
     */
    val persianKeys: List<KeyboardItem> by lazy {
        val items: MutableList<KeyboardItem> = ArrayList()
        items.add(KeyboardItem("چ", null, "alphabet"))
        items.add(KeyboardItem("ج", null, "alphabet"))
        items.add(KeyboardItem("ح", null, "alphabet"))
        items.add(KeyboardItem("خ", null, "alphabet"))
        items.add(KeyboardItem("ه", null, "alphabet"))
        items.add(KeyboardItem("ع", null, "alphabet"))
        items.add(KeyboardItem("غ", null, "alphabet"))
        items.add(KeyboardItem("ف", null, "alphabet"))
        items.add(KeyboardItem("ق", null, "alphabet"))
        items.add(KeyboardItem("ث", null, "alphabet"))
        items.add(KeyboardItem("ص", null, "alphabet"))
        items.add(KeyboardItem("ض", null, "alphabet"))
        // Action keys take their label from a string resource and show a drawable icon; letter
        // keys pass null for the icon.
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_delete),
                R.drawable.ic_ime_delete,
                "delete",
                true
            )
        )
        items.add(KeyboardItem("گ", null, "alphabet"))
        items.add(KeyboardItem("ک", null, "alphabet"))
        items.add(KeyboardItem("م", null, "alphabet"))
        items.add(KeyboardItem("ن", null, "alphabet"))
        items.add(KeyboardItem("ت", null, "alphabet"))
        items.add(KeyboardItem("آ", null, "alphabet"))
        items.add(KeyboardItem("ا", null, "alphabet"))
        items.add(KeyboardItem("ل", null, "alphabet"))
        items.add(KeyboardItem("ب", null, "alphabet"))
        items.add(KeyboardItem("ی", null, "alphabet"))
        items.add(KeyboardItem("س", null, "alphabet"))
        items.add(KeyboardItem("ش", null, "alphabet"))
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_lang),
                R.drawable.ic_ime_world,
                "language",
                true
            )
        )
        // The colon and the two arrow keys begin this run; the arrows carry the LEFT and RIGHT
        // types, not alphabet.
        items.add(KeyboardItem(":", null, "alphabet"))
        items.add(KeyboardItem("<", null, "LEFT"))
        items.add(KeyboardItem(">", null, "RIGHT"))
        items.add(KeyboardItem("و", null, "alphabet"))
        items.add(KeyboardItem("پ", null, "alphabet"))
        items.add(KeyboardItem("د", null, "alphabet"))
        items.add(KeyboardItem("ذ", null, "alphabet"))
        items.add(KeyboardItem("ر", null, "alphabet"))
        items.add(KeyboardItem("ز", null, "alphabet"))
        items.add(KeyboardItem("ژ", null, "alphabet"))
        items.add(KeyboardItem("ط", null, "alphabet"))
        items.add(KeyboardItem("ظ", null, "alphabet"))
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_search),
                R.drawable.ic_ime_done,
                "done",
                true
            )
        )
        // Digits are listed from 0 down to 1.
        items.add(KeyboardItem("0", null, "alphabet"))
        items.add(KeyboardItem("9", null, "alphabet"))
        items.add(KeyboardItem("8", null, "alphabet"))
        items.add(KeyboardItem("7", null, "alphabet"))
        items.add(KeyboardItem("6", null, "alphabet"))
        items.add(KeyboardItem("5", null, "alphabet"))
        items.add(KeyboardItem("4", null, "alphabet"))
        items.add(KeyboardItem("3", null, "alphabet"))
        items.add(KeyboardItem("2", null, "alphabet"))
        items.add(KeyboardItem("1", null, "alphabet"))
        // The trailing 3 is passed only to this space key; the English layout passes 1 here.
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_space),
                R.drawable.ic_ime_space,
                "space",
                true,
                3
            )
        )
        items
    }

    /**
     * Built once on first access. Keys are added in runs of eleven: ten letters or symbols and
     * delete, ten and language, colon, two arrows, seven letters and done, then ten digits and
     * space. Letter runs go from the right end of the row to the left, for example p down to q.
     */
    val englishKeys: List<KeyboardItem> by lazy {
        val items: MutableList<KeyboardItem> = ArrayList()
        items.add(KeyboardItem("p", null, "alphabet"))
        items.add(KeyboardItem("o", null, "alphabet"))
        items.add(KeyboardItem("i", null, "alphabet"))
        items.add(KeyboardItem("u", null, "alphabet"))
        items.add(KeyboardItem("y", null, "alphabet"))
        items.add(KeyboardItem("t", null, "alphabet"))
        items.add(KeyboardItem("r", null, "alphabet"))
        items.add(KeyboardItem("e", null, "alphabet"))
        items.add(KeyboardItem("w", null, "alphabet"))
        items.add(KeyboardItem("q", null, "alphabet"))
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_delete),
                R.drawable.ic_ime_delete,
                "delete",
                true
            )
        )
        // The hyphen is typed as an ordinary character key.
        items.add(KeyboardItem("-", null, "alphabet"))
        items.add(KeyboardItem("l", null, "alphabet"))
        items.add(KeyboardItem("k", null, "alphabet"))
        items.add(KeyboardItem("j", null, "alphabet"))
        items.add(KeyboardItem("h", null, "alphabet"))
        items.add(KeyboardItem("g", null, "alphabet"))
        items.add(KeyboardItem("f", null, "alphabet"))
        items.add(KeyboardItem("d", null, "alphabet"))
        items.add(KeyboardItem("s", null, "alphabet"))
        items.add(KeyboardItem("a", null, "alphabet"))
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_lang),
                R.drawable.ic_ime_world,
                "language",
                true
            )
        )
        items.add(KeyboardItem(":", null, "alphabet"))
        // Here "<" carries RIGHT and ">" carries LEFT, while the Persian layout pairs them the
        // other way round.
        items.add(KeyboardItem("<", null, "RIGHT"))
        items.add(KeyboardItem(">", null, "LEFT"))
        items.add(KeyboardItem("m", null, "alphabet"))
        items.add(KeyboardItem("n", null, "alphabet"))
        items.add(KeyboardItem("b", null, "alphabet"))
        items.add(KeyboardItem("v", null, "alphabet"))
        items.add(KeyboardItem("c", null, "alphabet"))
        items.add(KeyboardItem("x", null, "alphabet"))
        items.add(KeyboardItem("z", null, "alphabet"))
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_search),
                R.drawable.ic_ime_done,
                "done",
                true
            )
        )
        // The digit run matches the Persian layout, from 0 down to 1.
        items.add(KeyboardItem("0", null, "alphabet"))
        items.add(KeyboardItem("9", null, "alphabet"))
        items.add(KeyboardItem("8", null, "alphabet"))
        items.add(KeyboardItem("7", null, "alphabet"))
        items.add(KeyboardItem("6", null, "alphabet"))
        items.add(KeyboardItem("5", null, "alphabet"))
        items.add(KeyboardItem("4", null, "alphabet"))
        items.add(KeyboardItem("3", null, "alphabet"))
        items.add(KeyboardItem("2", null, "alphabet"))
        items.add(KeyboardItem("1", null, "alphabet"))
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_space),
                R.drawable.ic_ime_space,
                "space",
                true,
                1
            )
        )
        items
    }

    /**
     * Symbol page for the Persian layout, built once on first access. It starts with ten digits
     * and a symbol key that switches back to letters, then punctuation, language, delete, done and
     * space keys. It differs from englishSpecialKeys only in the symbol key's icon and in using
     * "؟" instead of "?".
     */
    val persianSpecialKeys: List<KeyboardItem> by lazy {
        val items: MutableList<KeyboardItem> = ArrayList()
        items.add(KeyboardItem("0", null, "alphabet"))
        items.add(KeyboardItem("9", null, "alphabet"))
        items.add(KeyboardItem("8", null, "alphabet"))
        items.add(KeyboardItem("7", null, "alphabet"))
        items.add(KeyboardItem("6", null, "alphabet"))
        items.add(KeyboardItem("5", null, "alphabet"))
        items.add(KeyboardItem("4", null, "alphabet"))
        items.add(KeyboardItem("3", null, "alphabet"))
        items.add(KeyboardItem("2", null, "alphabet"))
        items.add(KeyboardItem("1", null, "alphabet"))
        // The symbol-type key is built with three arguments only, without the flag the other
        // action keys pass.
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_persian_keyboard),
                R.drawable.ic_ime_persian_characters,
                "symbol"
            )
        )
        items.add(KeyboardItem("\"", null, "alphabet"))
        items.add(KeyboardItem("@", null, "alphabet"))
        items.add(KeyboardItem(")", null, "alphabet"))
        items.add(KeyboardItem("(", null, "alphabet"))
        items.add(KeyboardItem(";", null, "alphabet"))
        items.add(KeyboardItem(":", null, "alphabet"))
        items.add(KeyboardItem("/", null, "alphabet"))
        items.add(KeyboardItem("\\", null, "alphabet"))
        items.add(KeyboardItem("_", null, "alphabet"))
        items.add(KeyboardItem("'", null, "alphabet"))
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_lang),
                R.drawable.ic_ime_world,
                "language",
                true
            )
        )
        // This delete key is built without the flag, while a second delete key later in the list
        // passes true; both use the same label and icon.
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_delete),
                R.drawable.ic_ime_delete,
                "delete"
            )
        )
        items.add(KeyboardItem(".", null, "alphabet"))
        items.add(KeyboardItem("=", null, "alphabet"))
        items.add(KeyboardItem("+", null, "alphabet"))
        items.add(KeyboardItem("*", null, "alphabet"))
        items.add(KeyboardItem("%", null, "alphabet"))
        items.add(KeyboardItem("#", null, "alphabet"))
        items.add(KeyboardItem("|", null, "alphabet"))
        items.add(KeyboardItem("-", null, "alphabet"))
        items.add(KeyboardItem("~", null, "alphabet"))
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_delete),
                R.drawable.ic_ime_delete,
                "delete",
                true
            )
        )
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_search),
                R.drawable.ic_ime_done,
                "done",
                true
            )
        )
        // This space key passes false and 2, while the last key in the list is another space key
        // that passes only true.
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_space),
                R.drawable.ic_ime_space,
                "space",
                false,
                2
            )
        )
        items.add(KeyboardItem(">", null, "alphabet"))
        items.add(KeyboardItem("<", null, "alphabet"))
        // The Persian question mark stands where the English list has "?".
        items.add(KeyboardItem("؟", null, "alphabet"))
        items.add(KeyboardItem("!", null, "alphabet"))
        items.add(KeyboardItem("&", null, "alphabet"))
        items.add(KeyboardItem("^", null, "alphabet"))
        // The heart key's text comes from a string resource and is typed as a plain alphabet key.
        items.add(KeyboardItem(applicationContext.getString(R.string.keyboard_red_heart_key), null, "alphabet"))
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_space),
                R.drawable.ic_ime_space,
                "space",
                true
            )
        )
        items
    }

    /**
     * Symbol page for the English layout, with the same order and key types as persianSpecialKeys.
     */
    val englishSpecialKeys: List<KeyboardItem> by lazy {
        val items: MutableList<KeyboardItem> = ArrayList()
        items.add(KeyboardItem("0", null, "alphabet"))
        items.add(KeyboardItem("9", null, "alphabet"))
        items.add(KeyboardItem("8", null, "alphabet"))
        items.add(KeyboardItem("7", null, "alphabet"))
        items.add(KeyboardItem("6", null, "alphabet"))
        items.add(KeyboardItem("5", null, "alphabet"))
        items.add(KeyboardItem("4", null, "alphabet"))
        items.add(KeyboardItem("3", null, "alphabet"))
        items.add(KeyboardItem("2", null, "alphabet"))
        items.add(KeyboardItem("1", null, "alphabet"))
        // The label uses the same persian_keyboard string resource as the Persian page, but the
        // English-characters icon.
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_persian_keyboard),
                R.drawable.ic_ime_english_characters,
                "symbol"
            )
        )
        items.add(KeyboardItem("\"", null, "alphabet"))
        items.add(KeyboardItem("@", null, "alphabet"))
        items.add(KeyboardItem(")", null, "alphabet"))
        items.add(KeyboardItem("(", null, "alphabet"))
        items.add(KeyboardItem(";", null, "alphabet"))
        items.add(KeyboardItem(":", null, "alphabet"))
        items.add(KeyboardItem("/", null, "alphabet"))
        items.add(KeyboardItem("\\", null, "alphabet"))
        items.add(KeyboardItem("_", null, "alphabet"))
        items.add(KeyboardItem("'", null, "alphabet"))
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_lang),
                R.drawable.ic_ime_world,
                "language",
                true
            )
        )
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_delete),
                R.drawable.ic_ime_delete,
                "delete"
            )
        )
        items.add(KeyboardItem(".", null, "alphabet"))
        items.add(KeyboardItem("=", null, "alphabet"))
        items.add(KeyboardItem("+", null, "alphabet"))
        items.add(KeyboardItem("*", null, "alphabet"))
        items.add(KeyboardItem("%", null, "alphabet"))
        items.add(KeyboardItem("#", null, "alphabet"))
        items.add(KeyboardItem("|", null, "alphabet"))
        items.add(KeyboardItem("-", null, "alphabet"))
        items.add(KeyboardItem("~", null, "alphabet"))
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_delete),
                R.drawable.ic_ime_delete,
                "delete",
                true
            )
        )
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_search),
                R.drawable.ic_ime_done,
                "done",
                true
            )
        )
        // Same flags and trailing 2 as the first space key on the Persian symbol page.
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_space),
                R.drawable.ic_ime_space,
                "space",
                false,
                2
            )
        )
        items.add(KeyboardItem(">", null, "alphabet"))
        items.add(KeyboardItem("<", null, "alphabet"))
        items.add(KeyboardItem("?", null, "alphabet"))
        items.add(KeyboardItem("!", null, "alphabet"))
        items.add(KeyboardItem("&", null, "alphabet"))
        items.add(KeyboardItem("^", null, "alphabet"))
        // Same resource-based heart key as on the Persian page.
        items.add(KeyboardItem(applicationContext.getString(R.string.keyboard_red_heart_key), null, "alphabet"))
        items.add(
            KeyboardItem(
                applicationContext.getString(R.string.keyboard_view_keycode_space),
                R.drawable.ic_ime_space,
                "space",
                true
            )
        )
        items
    }

    /**
     * Tapping the search bar only posts the ToggleKeyboard action through the inherited
     * setUiAction; showing or hiding the keyboard is left to whatever observes that action.
     */
    fun onSearchBarClicked() {
        this.setUiAction(UiActions.Tv.Search.ToggleKeyboard)
    }
}
