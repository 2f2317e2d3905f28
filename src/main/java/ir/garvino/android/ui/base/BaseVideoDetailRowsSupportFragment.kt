/*
 * Runs a Leanback rows list for a video detail screen. It builds card rows from carousel models
 * delivered through rowsObserver, remembers which row and card the D-pad last touched, and decides
 * when the top detail view is refreshed. The selection listener records the card's position,
 * passes seasons to updateEpisodes, and attaches a key listener that opens the navigation menu or
 * shows the detail card at the list edges. Subclasses fill in updateTopView, showDetailCardView,
 * updateEpisodes and scrollToEpisodes. onCreate must set the lateinit navigation callback before
 * any selection event, because the listeners call it.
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
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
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
import ir.garvino.android.viewmodel.MainViewModel
import ir.garvino.android.widgets.CardListRow

abstract class BaseVideoDetailRowsSupportFragment : RowsSupportFragment() {

    val mainViewModel by activityViewModels<MainViewModel>()

    private lateinit var navigationMenuCallback: NavigationMenuCallback
    /**
     * Index of the last selected card within its row, or -1 if the row's adapter does not hold it;
     * restoreSelection reuses it.
     */
    var itemPositionInRow: Int = 0
        private set
    /**
     * Updated only on a click, on right at the first card, and on up in the first row, not on
     * every selection.
     */
    var rowPosition: Int = 0
        private set

    val rowsAdapter by lazy {
        ArrayObjectAdapter(ShadowRowPresenterSelector())
    }

    private var lastItemForDetailView: AppListRowModel? = null

    // Written directly by the selection listener so that the top view is not refreshed twice
    private var isMainDetailViewShown: Boolean = true

    /**
     * Setting this to false with a remembered item refreshes the top view at once. Setting it to
     * true only records the state.
     */
    var mainDetailViewShown: Boolean
        get() = isMainDetailViewShown
        set(value) {
            isMainDetailViewShown = value

            if (lastItemForDetailView != null && !value) {
                updateTopView(lastItemForDetailView!!)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The cast fails if the superclass view is not a VerticalGridView.
        val view =
            super.onCreateView(inflater, container, savedInstanceState) as VerticalGridView
        view.apply {

            val gridStartMargin =
                this@BaseVideoDetailRowsSupportFragment.resources
                    .getDimension(R.dimen.video_detail_margin_start_vertical_grid_view).toInt()
            setPadding(0, 0, gridStartMargin, 0)
            setItemAlignmentOffset(-50)
            // A value of -1 turns off percent-based alignment, so only the fixed -50 pixel item
            // offset and the no-edge window mode apply.
            setItemAlignmentOffsetPercent(-1F)
            windowAlignmentOffsetPercent = -1F
            windowAlignment = VerticalGridView.WINDOW_ALIGN_NO_EDGE
        }

        // Runs on every view creation, so the adapter and both listeners are attached again each
        // time the view is rebuilt.
        doOtherTasks()

        return view
    }

    open fun updateEpisodes(item: AppListRowModel.Season) = Unit

    open fun scrollToEpisodes() = Unit

    fun doOtherTasks() {

        adapter = rowsAdapter
        onItemViewClickedListener =
            OnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row ->

                rowPosition = rowsAdapter.indexOf(row)
                // Every clicked item must be an AppListRowModel, or this cast throws.
                mainViewModel.onListRowSelected(item as AppListRowModel)

                if (item is AppListRowModel.Season)
                    scrollToEpisodes()
            }

        onItemViewSelectedListener =
            OnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row ->

                navigationMenuCallback.closeNavMenu()

                // Assumes every selected row is a CardListRow backed by an ArrayObjectAdapter.
                itemPositionInRow = ((row as CardListRow).adapter as ArrayObjectAdapter).indexOf(item)

                val isSeasons = item is AppListRowModel.Season
                if (isSeasons) updateEpisodes(item as AppListRowModel.Season)

                if (isSeasons || item is AppListRowModel.VideoDetailEpisode || item is AppListRowModel.VideoContent)
                    // If the selected card holds focus, this becomes false, and the top view is
                    // then refreshed once at the end of this listener.
                    isMainDetailViewShown = !(itemViewHolder?.view?.hasFocus() ?: false)

                // Each selection replaces the card's key listener. Returning false lets the grid
                // still handle the key's normal navigation.
                itemViewHolder?.view?.setOnKeyListener { _, keyCode, event ->

                    if (event.action == KeyEvent.ACTION_DOWN) {

                        when (keyCode) {

                            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                                // Opens the navigation menu when the first item of the row is focused
                                if (itemPositionInRow == 0) {
                                    rowPosition = rowsAdapter.indexOf(row)
                                    navigationMenuCallback.navMenuToggle(true)
                                }
                            }
                            KeyEvent.KEYCODE_DPAD_UP -> {
                                val rowIndex = rowsAdapter.indexOf(row)

                                // Pressing up on any row other than the first leaves rowPosition
                                // unchanged.
                                if (rowIndex == 0) {
                                    rowPosition = rowsAdapter.indexOf(row)
                                    showDetailCardView()
                                }
                            }
                        }
                    }

                    false
                }

                // A null holder means nothing is selected, so the previously remembered item is
                // kept.
                if (itemViewHolder != null) {
                    lastItemForDetailView = item as AppListRowModel
                    if (!mainDetailViewShown)
                        updateTopView(lastItemForDetailView!!)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavigationMenuCallback(activity as MainActivity)
    }

    /**
     * Lazy, so the same observer instance is reused each time it is registered. A null list is
     * ignored and leaves the current rows in place.
     */
    val rowsObserver by lazy {
        Observer<List<AppListRowModel>?> { list ->
            if (list != null) {
                createRows(list)
            }
        }
    }

    open fun updateTopView(item: AppListRowModel) = Unit

    open fun showDetailCardView() = Unit

    fun createRows(list: List<AppListRowModel>) {
        // A list delivered again (the view rebuilt on return) replaces the rows it gave before.
        rowsAdapter.clear()
        for (item in list) {
            createCardRow(item)?.let {
                rowsAdapter.add(it)
            }
        }
    }

    fun createCardRow(item: AppListRowModel): Row? {
        // Items that are not carousels produce no row, and createRows skips them.
        if (item !is AppListRowModel.WidgetCarousel) return null

        val cardPresenterSelector = CardPresenterSelector(requireContext())

        val listAdapter = ArrayObjectAdapter(cardPresenterSelector)

        for (animeCardData: AppListRowModel in item.items) {
            listAdapter.add(animeCardData)
        }

        // The optional "more" item is appended after all the cards, so it is always last in the
        // row.
        with(item.more) { this?.let { listAdapter.add(this) } }

        val header = HeaderItem(item.appWidgetModel.displayTitle)

        // The Main carousel is built without a header. Every other carousel shows its display
        // title.
        return when (item) {

            is AppListRowModel.WidgetCarousel.Main ->
                CardListRow(null, listAdapter, item)
            else ->
                CardListRow(header, listAdapter, item)
        }
    }

    fun setNavigationMenuCallback(navigationMenuCallback: NavigationMenuCallback) {
        this.navigationMenuCallback = navigationMenuCallback
    }

    /**
     * Selects the saved row without animation, then the saved card inside it, using the positions
     * recorded by the listeners.
     */
    fun restoreSelection() {
        setSelectedPosition(
            rowPosition,
            false,
            object : ListRowPresenter.SelectItemViewHolderTask(itemPositionInRow) {
                override fun run(holder: Presenter.ViewHolder?) {
                    super.run(holder)

                    // The focus request is posted 10 ms later, so it runs after the selection task
                    // has finished.
                    holder?.view?.postDelayed({
                        holder.view.requestFocus()
                    }, 10)
                }
            })
    }
}
