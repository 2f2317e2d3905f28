/*
 * Shows bookmarked videos as Leanback rows. Subclasses read their arguments in onCreate and
 * register observers in startObserving. Those observers either append one headerless row, or store
 * movie, series and bundle lists for checkAllRows to rebuild into up to three titled rows. Click
 * and selection listeners record the current row and item index, which restoreSelection later uses
 * to put focus back. Empty results make BookmarksViewModel show its empty state, and each row
 * added makes it hide its message view.
 */
package ir.garvino.android.ui.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.Observer
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.interfaces.NavigationMenuCallback
import ir.garvino.android.presenters.CardPresenterSelector
import ir.garvino.android.presenters.ShadowRowPresenterSelector
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.viewmodel.BookmarksViewModel
import ir.garvino.android.viewmodel.MainViewModel
import ir.garvino.android.widgets.CardListRow

abstract class BaseBookmarkRowsSupportFragment : RowsSupportFragment() {

    /**
     * Assigned in onCreate by casting the activity, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationMenuCallback: NavigationMenuCallback

    /**
     * Scoped to the activity, so it is shared with the activity and its other fragments.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    val bookmarksViewModel: BookmarksViewModel by activityViewModels()

    /**
     * Set on click and on some D-pad presses, and read by restoreSelection when it is given
     * "unspecified".
     */
    private var rowPosition : Int = 0
    private var itemPositionInRow: Int = 0

    /**
     * Counts the checkAllRows calls that did not rebuild the rows, and stops growing once it
     * reaches 5.
     */
    private var allRowsObservedCounter = 0

    /**
     * All three lists are read together once checkAllRows rebuilds, so each observer must have
     * assigned its list by then, or that read throws.
     */
    lateinit var moviesGot: List<Any>
    lateinit var seriesGot: List<Any>
    lateinit var bundlesGot: List<Any>

    /**
     * Called from onCreate before super.onCreate.
     */
    abstract fun gatherDataFromArgument(args: Bundle?)
    /**
     * Called from onCreateView before the adapter is attached, which is allowed because
     * rowsAdapter is created lazily on first use.
     */
    abstract fun startObserving()

    /**
     * Called on D-pad up in the first row; the default does nothing.
     */
    open fun navigateToFilterButtons(){}

    val rowsAdapter: ArrayObjectAdapter by lazy {
        ArrayObjectAdapter(ShadowRowPresenterSelector())
    }

    /**
     * A non-empty list appends one headerless row without clearing older rows. A null or empty
     * list picks the empty-state call from the current filter, and any other filter value does
     * nothing.
     */
    val noHeaderRowsObserver: Observer<List<Any>?> by lazy {
        Observer { videoContent ->
            if(!videoContent.isNullOrEmpty())  noHeaderRows(videoContent)
            else {
                when(bookmarksViewModel.currentFilter()){
                    "single_video" -> bookmarksViewModel.noMoviesBookmarked()
                    "series" -> bookmarksViewModel.noSeriesBookmarked()
                    "video_content_list" -> bookmarksViewModel.noBundlesBookmarked()
                }
            }
        }
    }

    /**
     * Null becomes an empty list, so the rebuild never sees null; the series and bundle observers
     * work the same way.
     */
    val moviesRowsObserver: Observer<List<Any>?> by lazy {
        Observer { videoContent ->
            moviesGot =
                if (videoContent.isNullOrEmpty()) listOf()
                else videoContent
            checkAllRows()
        }
    }

    val seriesRowsObserver: Observer<List<Any>?> by lazy {
        Observer { videoContent ->
            seriesGot =
                if (videoContent.isNullOrEmpty()) listOf()
                else videoContent
            checkAllRows()
        }
    }

    val bundlesRowsObserver: Observer<List<Any>?> by lazy {
        Observer { videoContent ->
            bundlesGot =
                if (videoContent.isNullOrEmpty()) listOf()
                else videoContent
            checkAllRows()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view from the superclass is cast to VerticalGridView, so a different root type would
        // throw.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val verticalGridView = (view as VerticalGridView).apply {
            // Left and top padding stay 0, while right and bottom come from dimension resources.
            setPadding(
                0,
                0,
                resources.getDimension(R.dimen.video_detail_margin_start_vertical_grid_view)
                    .toInt(),
                resources.getDimension(R.dimen.margin_start_vertical_grid_view)
                    .toInt()
            )
        }
        startObserving()
        doOtherTasks()
        return verticalGridView
    }

    fun doOtherTasks(){
        adapter = rowsAdapter
        // The row index is stored before the item is handed on, and any item that is not an
        // AppListRowModel throws ClassCastException.
        setOnItemViewClickedListener { _, item, _, row ->
            rowPosition = rowsAdapter.indexOf(row)
            mainViewModel.onListRowSelected(item as AppListRowModel)
        }
        // Any selection closes the navigation menu. The row must be a CardListRow backed by an
        // ArrayObjectAdapter, or the casts throw.
        setOnItemViewSelectedListener { rowHolder, item, _, row ->
            navigationMenuCallback.closeNavMenu()
            itemPositionInRow = ((row as CardListRow).adapter as ArrayObjectAdapter).indexOf(item)

            rowHolder?.let {
                // The key listener is replaced on each selection, and it returns false so Leanback
                // still handles the key after this code runs.
                it.view?.setOnKeyListener { _, keyCode, keyEvent ->
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                                // The menu is toggled only when the first item of the row is
                                // selected.
                                if (itemPositionInRow == 0) {
                                    rowPosition = rowsAdapter.indexOf(row)
                                    navigationMenuCallback.navMenuToggle(true)
                                }
                            }
                            KeyEvent.KEYCODE_DPAD_UP -> {
                                if (rowsAdapter.indexOf(row) == 0) {
                                    rowPosition = rowsAdapter.indexOf(row)
                                    navigateToFilterButtons()
                                }
                            }
                        }
                    }
                    false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments are read before the superclass creates its state.
        gatherDataFromArgument(arguments)
        super.onCreate(savedInstanceState)
        navigationMenuCallback = activity as MainActivity
    }

    /**
     * The row is always built, but it is added and the message hidden only when the list is
     * non-empty.
     */
    fun createMoviesRows(movieList: List<Any>) {
        val moviesCardRow = createMoviesCardRow(movieList)
        if(movieList.isNotEmpty()) {
            rowsAdapter.add(moviesCardRow)
            bookmarksViewModel.hideMessageView()
        }
    }

    fun createSeriesRows(seriesList: List<Any>) {
        val seriesCardRow = createSeriesCardRow(seriesList)
        if(seriesList.isNotEmpty()) {
            rowsAdapter.add(seriesCardRow)
            bookmarksViewModel.hideMessageView()
        }
    }

    fun createBundlesRows(bundlesList: List<Any>) {
        val bundleCardRow = createBundlesCardRow(bundlesList)
        if(bundlesList.isNotEmpty()){
            rowsAdapter.add(bundleCardRow)
            bookmarksViewModel.hideMessageView()
        }
    }

    /**
     * There is no emptiness check here, so callers must pass a non-empty list.
     */
    fun noHeaderRows(videoContentList: List<Any>) {
        val noHeaderRow= createNoHeaderCardRow(videoContentList)
        rowsAdapter.add(noHeaderRow)
        bookmarksViewModel.hideMessageView()
    }

    fun createMoviesCardRow(videoContentList: List<Any>): Row {
        val presenterSelector = CardPresenterSelector(requireContext())
        val itemAdapter = ArrayObjectAdapter(presenterSelector).apply {
            for (i in 0..videoContentList.size - 1) {
                // Each element is cast to AppListRowModel.VideoContent.List, so any other type
                // throws; only movies are kept. The header id is 0.
                if ((videoContentList[i] as AppListRowModel.VideoContent.List).video.isMovie()) {
                    add(videoContentList[i])
                }
            }
        }
        return CardListRow(
            HeaderItem(0, resources.getString(R.string.title_movie_carousel)),
            itemAdapter,
            null
        )
    }

    fun createNoHeaderCardRow(videoContentList: List<Any>): Row {
        val presenterSelector = CardPresenterSelector(requireContext())
        val itemAdapter = ArrayObjectAdapter(presenterSelector).apply {
            for (i in 0..videoContentList.size - 1) {
                // A type check is used instead of a cast, so items of other types are skipped. The
                // header id is 4, with an empty title.
                if (videoContentList[i] is AppListRowModel.VideoContent.List) {
                    add(videoContentList[i])
                }
            }
        }
        return CardListRow(
            HeaderItem(4, ""),
            itemAdapter,
            null
        )
    }

    fun createSeriesCardRow(videoContentList: List<Any>): Row {
        val presenterSelector = CardPresenterSelector(requireContext())
        val itemAdapter = ArrayObjectAdapter(presenterSelector).apply {
            for (i in 0..videoContentList.size - 1) {
                // Uses the same cast as the movies row but keeps series, with header id 1.
                if ((videoContentList[i] as AppListRowModel.VideoContent.List).video.isSeries()) add(
                    videoContentList[i]
                )
            }
        }
        return CardListRow(
            HeaderItem(1, resources.getString(R.string.title_series_carousel)),
            itemAdapter,
            null
        )
    }

    fun createBundlesCardRow(videoContentList: List<Any>): Row {
        val presenterSelector = CardPresenterSelector(requireContext())
        val itemAdapter = ArrayObjectAdapter(presenterSelector).apply {
            for (i in 0..videoContentList.size - 1) {
                // Keeps bundles, with header id 2; non-List elements throw.
                if ((videoContentList[i] as AppListRowModel.VideoContent.List).video.isBundle()) add(
                    videoContentList[i]
                )
            }
        }
        return CardListRow(
            HeaderItem(2, resources.getString(R.string.title_bundle_carousel)),
            itemAdapter,
            null
        )
    }

    fun restoreSelection(stringFragment: String? = null) {
        // For example, with rowPosition 2 and itemPositionInRow 3, "unspecified" selects row 2
        // item 3 with no smooth scroll. Any other value selects row 0, but still item 3.
        setSelectedPosition(
            if (stringFragment=="unspecified") rowPosition else 0,
            false,
            object: ListRowPresenter.SelectItemViewHolderTask(itemPositionInRow) {
                override fun run(viewHolder: Presenter.ViewHolder?) {
                    super.run(viewHolder)
                    // Focus is requested in a post 10 ms later.
                    viewHolder?.view?.postDelayed({ viewHolder.view.requestFocus() }, 10)
                }
            })
    }

    // Rows are built only after enough observer callbacks have arrived
    fun checkAllRows() {
        // The three list observers firing once each raise the counter only from 0 to 3. The first
        // rebuild happens on the sixth call, and every call after that rebuilds too.
        if(allRowsObservedCounter >= 5) {
            // Clearing first means each rebuild replaces the rows rather than stacking them, and
            // they are re-added in the order movies, series, bundles.
            rowsAdapter.clear()
            createMoviesRows(moviesGot)
            createSeriesRows(seriesGot)
            createBundlesRows(bundlesGot)
        }
        else {
            allRowsObservedCounter += 1
        }
    }
}
