/*
 * Builds a leanback rows screen whose rows come from two lazily built observers: each non-empty
 * list appends a categories row or a multi-row genres row to rowsAdapter. onCreateView lays out
 * the grid, and doOtherTasks then installs rowsAdapter as the fragment's adapter. Clicks record
 * the row index and pass the item to the activity-scoped MainViewModel. Selection records the
 * item's index in its row and closes the navigation menu. DPAD_RIGHT on a row's first item or
 * first column opens the menu and saves the row, so restoreSelection can refocus the same row and
 * item later.
 */
package ir.garvino.android.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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

abstract class BaseCategoriesRowsSupportFragment : RowsSupportFragment() {

    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Serves as the genres row's numRows and as the item range 0..3 that counts as the menu edge
     * in rows after the first.
     */
    val genreColumnCount = 4

    val rowsAdapter: ArrayObjectAdapter by lazy {
        ArrayObjectAdapter(ShadowRowPresenterSelector())
    }

    /**
     * Index in rowsAdapter of the last clicked row, or of the row where DPAD_RIGHT opened the
     * menu; restoreSelection reads it.
     */
    var rowPosition = 0
    /**
     * Index of the selected item in its row's adapter, updated on every selection; -1 if indexOf
     * finds no match.
     */
    var itemPositionInRow = 0

    /**
     * Null or empty lists are ignored; each non-empty emission appends one more row rather than
     * replacing an earlier one.
     */
    val categoriesRowsObserver: Observer<List<Any>> by lazy {
        Observer { list ->
            if (!list.isNullOrEmpty()) {
                // add categories list
                createRows(list)
            }
        }
    }

    val genresRowsObserver: Observer<List<Any>> by lazy {
        Observer { list ->
            if (!list.isNullOrEmpty()) {
                // add genres list
                createGenresRows(list)
            }
        }
    }

    /**
     * Set in onCreate by casting the host activity, so a host other than MainActivity throws
     * ClassCastException there.
     */
    lateinit var navigationMenuCallback: NavigationMenuCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: VerticalGridView =
            super.onCreateView(inflater, container, savedInstanceState) as VerticalGridView

        // Padding order is left, top, right, bottom, so only the left edge gets none.
        view.setPadding(
            0,
            resources.getDimension(R.dimen.margin_start_vertical_grid_view).toInt(),
            resources.getDimension(R.dimen.margin_start_vertical_grid_view).toInt(),
            resources.getDimension(R.dimen.margin_start_vertical_grid_view).toInt()
        )
        view.setVerticalSpacing(resources.getDimension(R.dimen.vertical_spacing_grid_view_item).toInt())
        view.setExtraLayoutSpace(resources.getDimension(R.dimen.vertical_spacing_grid_view_item).toInt())

        // Called after super.onCreateView, because it configures verticalGridView, which that call
        // creates.
        doOtherTasks()
        return view
    }

    @SuppressLint("RestrictedApi")
    fun doOtherTasks() {
        // Keeps the focused row at the grid's top edge, offset by the leanback browse start
        // padding, with items aligned at their start.
        verticalGridView.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        verticalGridView.windowAlignmentOffsetPercent = 0F
        verticalGridView.windowAlignmentOffset =
            resources.getDimensionPixelSize(androidx.leanback.R.dimen.lb_browse_padding_start)
        verticalGridView.setItemAlignmentOffsetPercent(0F)

        adapter = rowsAdapter

        setOnItemViewClickedListener { _, item, _, row ->
            rowPosition = rowsAdapter.indexOf(row)
            val category = item as AppListRowModel
            mainViewModel.onListRowSelected(category)
        }

        onItemViewSelectedListener =
            OnItemViewSelectedListener { itemViewHolder, newItem, _, row ->
                navigationMenuCallback.closeNavMenu()
                // Assumes every row is a CardListRow backed by an ArrayObjectAdapter, as the two
                // row builders below create.
                val rowModel = (row as CardListRow).adapter
                itemPositionInRow = (rowModel as ArrayObjectAdapter).indexOf(newItem)
                // A new listener is set on each selection and replaces the one already on that
                // card view.
                itemViewHolder?.view?.setOnKeyListener { _, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                                // The categories row opens the menu only from item 0. In other
                                // rows, indexes 0..3 fill the first column of the 4-row grid, so
                                // genre item 2 opens it and item 5 does not.
                                if ((rowsAdapter.indexOf(row) == 0 && itemPositionInRow == 0) ||
                                    (rowsAdapter.indexOf(row) != 0 && itemPositionInRow in 0..(genreColumnCount - 1))
                                ) {
                                    rowPosition = rowsAdapter.indexOf(row)
                                    navigationMenuCallback.navMenuToggle(true)
                                }
                            }
                        }
                    }
                    // Returning false lets the key continue to normal focus handling.
                    false
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationMenuCallback = activity as MainActivity
    }

    fun createRows(list: List<Any>) {
        createCardRow(list).also {
            rowsAdapter.add(it)
        }
    }

    fun createGenresRows(list: List<Any>) {
        // The genres row is added 10 ms later on the main thread, and is skipped if the fragment
        // has been detached by then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded && context != null) {
                createGenresCardRow(list).also {
                    rowsAdapter.add(it)
                }
            }
        }, 10)
    }

    fun createCardRow(list: List<Any>): Row {
        val cardPresenter = CardPresenterSelector(requireContext())
        val listRowAdapter = ArrayObjectAdapter(cardPresenter)
        list.forEach {
            // Only CategoryList items are kept; a list without any still adds an empty row.
            if (it is AppListRowModel.CategoryList) listRowAdapter.add(it)
        }
        val headerItem = HeaderItem(1, resources.getString(R.string.title_categories))
        return CardListRow(headerItem, listRowAdapter, null)
    }

    fun createGenresCardRow(list: List<Any>): Row {
        val cardPresenter = CardPresenterSelector(requireContext())
        val listRowAdapter = ArrayObjectAdapter(cardPresenter)
        list.forEach {
            if (it is AppListRowModel.GenreList) listRowAdapter.add(it)
        }
        val headerItem = HeaderItem(2, resources.getString(R.string.title_genres))
        val cardListRow = CardListRow(headerItem, listRowAdapter, null).apply {
            // Lays the genres out in genreColumnCount (4) rows inside this single list row.
            numRows = genreColumnCount
        }
        return cardListRow
    }

    /**
     * Selects rowPosition without animation. The task then selects itemPositionInRow and requests
     * focus on its view 10 ms later.
     */
    fun restoreSelection() {
        setSelectedPosition(
            rowPosition,
            false,
            object : ListRowPresenter.SelectItemViewHolderTask(itemPositionInRow) {
                override fun run(holder: Presenter.ViewHolder?) {
                    super.run(holder)
                    holder?.view?.postDelayed({
                        holder.view.requestFocus()
                    }, 10)
                }
            })
    }
}
