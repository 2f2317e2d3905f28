/*
 * Builds a Leanback vertical list of card rows from AppListRowModel data and sends clicks,
 * selections and D-pad keys to shared view models and to the host activity's navigation menu. Rows
 * arrive through rowsObserver and pass to createRows, which drops a trailing LoadMore row and
 * appends only rows with unseen ids, each built by createCardRow. The listeners record rowPosition
 * and itemPositionInRow, and restoreSelection later uses them to put focus back. Selecting an item
 * in either of the last two rows asks homeViewModel for more data, so focus drives paging.
 * onCreate must run before any selection, because the selection listener uses
 * navigationMenuCallback.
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
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.interfaces.NavigationMenuCallback
import ir.garvino.android.presenters.CardPresenterSelector
import ir.garvino.android.presenters.ShadowRowPresenterSelector
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.viewmodel.HomeInnerViewModel
import ir.garvino.android.viewmodel.MainViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory
import ir.garvino.android.widgets.CardListRow

abstract class BaseRowsSupportFragment : RowsSupportFragment() {

    /**
     * Assigned in onCreate by casting the host activity; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationMenuCallback: NavigationMenuCallback

    /**
     * Row index and item-in-row index of the last click or selection, read back by
     * restoreSelection.
     */
    var rowPosition: Int = 0
    var itemPositionInRow: Int = 0
    /**
     * Rows already added, matched by id in createRows; nothing here clears it, so a repeated id is
     * never added again.
     */
    private var oldrows: MutableList<AppListRowModel> = mutableListOf()

    /**
     * Activity-scoped, so navigation requests reach whatever observes MainViewModel at activity
     * level.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Fragment-scoped and built on first access through GeneralViewModelFactory; requireActivity
     * throws if the fragment is detached.
     */
    val homeViewModel: HomeInnerViewModel by lazy {
        val application = requireActivity().application
        val factory: ViewModelProvider.Factory = GeneralViewModelFactory(application)
        ViewModelProvider(this, factory).get(HomeInnerViewModel::class.java)
    }

    /**
     * Lets only the first selection event force focus onto the selected card view.
     */
    var isFirstTime = true

    /**
     * Receives every selected AppListRowModel item; empty unless a subclass overrides it.
     */
    open fun updateTop(item: AppListRowModel) {
    }

    /**
     * Set to true when Up is pressed on the first line of row 0, so observers can move focus above
     * the list.
     */
    private val _upArrow = MutableLiveData<Boolean>()
    val upArrow: LiveData<Boolean>
        get() = _upArrow

    /**
     * The same instance becomes the fragment's adapter and is filled by createRows.
     */
    val rowsAdapter: ArrayObjectAdapter by lazy {
        ArrayObjectAdapter(ShadowRowPresenterSelector())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast assumes the root view is a VerticalGridView; any other type throws
        // ClassCastException.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (view as VerticalGridView).apply {
            // Only right padding is set, in left, top, right, bottom order.
            setPadding(
                0,
                0,
                resources.getDimension(R.dimen.home_margin_start_vertical_grid_view).toInt(),
                0
            )
            // A fixed -50 px item offset is used, and -1f turns off the percentage-based item and
            // window offsets, so rows align to the low edge by pixels only.
            setItemAlignmentOffset(-50)
            setItemAlignmentOffsetPercent(-1f)
            setWindowAlignmentOffsetPercent(-1f)
            windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        }

        // Runs after super.onCreateView, so the adapter and listeners attach once the grid exists,
        // on every view creation.
        doOtherTasks()
        return view
    }


    fun doOtherTasks() {
        adapter = rowsAdapter

        // The row index is stored before dispatch so restoreSelection can return to the clicked
        // row.
        onItemViewClickedListener = OnItemViewClickedListener { _, item, _, row ->
            rowPosition = rowsAdapter.indexOf(row)

            when (item) {
                is AppListRowModel.VideoContent.List -> {
                    // A null isLive or isContinueWatching counts as false here.
                    if (item.isLive == true || item.isContinueWatching == true)
                        mainViewModel.onListLiveSelected(item)
                    else
                        mainViewModel.onListRowSelected(item)
                }

                is AppListRowModel.More.Video -> {
                    // "More" of the live category opens the live screen instead of a plain list
                    if (item.getNavigationConfiguration().apiUrl?.contains("/categories/d81438fa-caf6-4424-a243-f16664bb3fef") == true)
                        mainViewModel.goToMotherLive()
                    else if (item.getNavigationConfiguration().url?.contains("continue-watching") == true)
                        // A "More" card whose url contains continue-watching opens the history
                        // screen.
                        mainViewModel.goToContinueWatchingHistory()
                    else
                        mainViewModel.onListRowSelected(item)
                }

                else -> {
                    // Any other item is cast without a check; a non-AppListRowModel item throws
                    // ClassCastException.
                    mainViewModel.onListRowSelected(item as AppListRowModel)

                }
            }
        }

        // Runs on every selection change, updating positions, installing a key listener for that
        // card and triggering paging.
        onItemViewSelectedListener =
            OnItemViewSelectedListener { itemViewHolder, item, _, row ->
                if (itemViewHolder?.view != null && isFirstTime) {
                    itemViewHolder.view.requestFocus()
                    isFirstTime = false
                }

                navigationMenuCallback.closeNavMenu()

                // Assumes each row is a CardListRow backed by an ArrayObjectAdapter; indexOf gives
                // -1 when the item is absent.
                itemPositionInRow = row.let { ((it as CardListRow).adapter as ArrayObjectAdapter).indexOf(item) }

                // Replaced on each selection, so the listener always captures the current item and
                // row.
                itemViewHolder?.view?.setOnKeyListener { _, keyCode, keyEvent ->
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        when (keyCode) {
                            // Vitrine rows have two lines, so both the top cells count as the first line
                            KeyEvent.KEYCODE_DPAD_UP -> {
                                rowPosition = rowsAdapter.indexOf(row)
                                // Example: in row 0 of a Vitrine, Up on index 4 is consumed, while
                                // Up on index 3 falls through to the grid.
                                if ((item is AppListRowModel.VitrineList && itemPositionInRow % 2 == 0 && rowPosition == 0 )
                                    || (item !is AppListRowModel.VitrineList && rowPosition == 0)
                                ) {
                                    // Returning true keeps the grid from moving focus itself.
                                    _upArrow.value = true
                                    return@setOnKeyListener true
                                }
                            }
                            // Moving right from the first column opens the navigation menu
                            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                                // Vitrine indexes 0 and 1 form its first column. This branch does
                                // not return true, so control reaches the final false and the grid
                                // still handles the key after the menu is toggled.
                                if (((item is AppListRowModel.VitrineList && itemPositionInRow in 0..1)||(item !is AppListRowModel.VitrineList && itemPositionInRow == 0))) {
                                    rowPosition = rowsAdapter.indexOf(row)
                                    navigationMenuCallback.navMenuToggle(true)
                                }else{
                                    return@setOnKeyListener false
                                }
                            }
                            else -> return@setOnKeyListener false
                        }
                    }
                    // Key-up events and unhandled down events go on to normal handling.
                    false

                }


                // Example: with 10 rows, selecting in row 8 or 9 gives 1 or 0, which is below 2,
                // so fetchMore runs; row 7 gives 2 and does not. Each selection in those rows
                // calls it again.
                if (itemViewHolder != null && (rowsAdapter.size() - 1 - rowsAdapter.indexOf(
                        row
                    ) < 2)
                )
                    homeViewModel.fetchMore()

                if (item is AppListRowModel) updateTop(item)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host is not MainActivity.
        navigationMenuCallback = activity as MainActivity
    }

    fun createRows(rows: List<AppListRowModel>) {
        // Drops the LoadMore placeholder first, so appended rows follow the real content.
        if (rowsAdapter.size() > 0) {
            val lastLoad =
                rowsAdapter.get(rowsAdapter.size() - 1) as CardListRow
            if (lastLoad.cardRow is AppListRowModel.WidgetCarousel.LoadMore)
                rowsAdapter.removeItems(rowsAdapter.size() - 1, 1)
        }

        // Linear scan of oldrows for each incoming row, comparing ids only.
        rows.forEach { row ->
            var isExist: AppListRowModel? = null
            for (itemm in oldrows) {
                if (row.id == itemm.id) {
                    isExist = itemm
                    break
                }
            }

            if (isExist == null) {
                val newRowToAdd =
                    createCardRow(row)
                newRowToAdd?.let { rowsAdapter.add(it) }
                // Recorded even when createCardRow returns null, so an unsupported row is skipped
                // on later deliveries too.
                oldrows.add(row)
            }

        }
    }

    /**
     * Lazy, so the same Observer instance can be used to observe and to remove itself; null lists
     * are ignored.
     */
    val rowsObserver: Observer<List<AppListRowModel>?> by lazy {
        Observer<List<AppListRowModel>?> {
            it?.let { rows ->
                createRows(rows)
            }
        }
    }


    /**
     * Returns null for every model type other than WidgetCarousel and VideoContent.List.
     */
    fun createCardRow(data: AppListRowModel): Row? {
        return when (data) {
            is AppListRowModel.WidgetCarousel -> {
                // Only the first item decides the presenter style for the whole row.
                val isVideo =
                    data.items.isNotEmpty() && data.items[0] is AppListRowModel.VideoContent && (data.items[0] as AppListRowModel.VideoContent.List).isLive == true
                val isContinueWatching =
                    data.items.isNotEmpty() && data.items[0] is AppListRowModel.VideoContent && (data.items[0] as AppListRowModel.VideoContent.List).isLive == false && (data.items[0] as AppListRowModel.VideoContent.List).isContinueWatching == true
                val cardPresenterSelector =
                    CardPresenterSelector(requireContext(), isVideo, isContinueWatching)
                val listRowAdapter = ArrayObjectAdapter(cardPresenterSelector)
                data.items.forEach { item -> listRowAdapter.add(item) }
                val more = data.more
                if (more != null)
                    // The "more" card goes last, so it appears at the row's end.
                    listRowAdapter.add(more)
                val headerTitle = data.appWidgetModel.displayTitle
                val headerItem = HeaderItem(headerTitle)


                // Main and PromotedVideos rows get an empty header title.
                if (data is AppListRowModel.WidgetCarousel.Main || data is AppListRowModel.WidgetCarousel.PromotedVideos) {
                    return CardListRow(
                        HeaderItem(""),
                        listRowAdapter,
                        data
                    )
                } else {
                    val cardListRow = CardListRow(
                        headerItem,
                        listRowAdapter, data
                    )
                    if (data is AppListRowModel.WidgetCarousel.Vitrine)
                        // The two-line layout is the one that the Up and Right key checks in the
                        // selection listener expect.
                        cardListRow.numRows = 2
                    return cardListRow
                }
            }
            is AppListRowModel.VideoContent.List -> {
                val isVideo = data.isLive == true
                val cardPresenterSelector =
                    CardPresenterSelector(requireContext(), isVideo)
                val listRowAdapter = ArrayObjectAdapter(cardPresenterSelector)
                // A lone list item becomes a one-card row with an empty header.
                listRowAdapter.add(data)
                return CardListRow(HeaderItem(""), listRowAdapter, data)
            }
            else -> null
        }
    }

    fun restoreSelection() {
        // Selects the saved row without smooth scrolling, then selects the saved item inside it.
        setSelectedPosition(rowPosition, false,
            object : ListRowPresenter.SelectItemViewHolderTask(itemPositionInRow) {
                override fun run(holder: Presenter.ViewHolder?) {
                    super.run(holder)
                    holder?.view?.let {
                        // Focus is requested 10 ms later rather than right away, after the
                        // selection task has returned.
                        it.postDelayed({
                            holder.view.requestFocus()
                        }, 10L)
                    }
                }
            })

    }
}
