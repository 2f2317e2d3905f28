/*
 * Builds a non-scrolling Leanback rows list of active-session cards. Card clicks and focus are
 * tied to a shared sign-in view model and to the activity's navigation menu. onCreate takes the
 * callback from MainActivity, and onCreateView reshapes the grid and installs the adapter and
 * listeners. Session lists fed to sessionRowsObserver become card rows. itemPositionInRow is
 * written on each selection and read by the key listener installed on that same selection.
 */
package ir.garvino.android.ui.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Row
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.interfaces.NavigationMenuCallback
import ir.garvino.android.presenters.CardPresenterSelector
import ir.garvino.android.presenters.ShadowRowPresenterSelector
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.viewmodel.SignInViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory
import ir.garvino.android.widgets.ActiveSessionCardView
import ir.garvino.android.widgets.CardListRow
import ir.belvivia.garvino.MyApplication

abstract class BaseActiveSessionRowsSupportFragment : RowsSupportFragment() {
    /**
     * Built lazily on first access from doOtherTasks. Each non-empty session list appends one more
     * row here, and earlier rows are not removed.
     */
    val rowsAdapter: ArrayObjectAdapter by lazy {
        ArrayObjectAdapter(ShadowRowPresenterSelector())
    }
    lateinit var navigationMenuCallback: NavigationMenuCallback
    var itemPositionInRow = 0


    /**
     * Scoped to the activity's viewModelStore, so this fragment shares one SignInViewModel
     * instance with its activity and with any sibling fragment that requests it the same way.
     */
    val signInViewModel: SignInViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, GeneralViewModelFactory(MyApplication.application)).get(
            SignInViewModel::class.java)
    }

    val sessionRowsObserver: Observer<List<AppListRowModel.ActiveSessions>> by lazy {
        Observer<List<AppListRowModel.ActiveSessions>> {
            // Null emissions are skipped. An empty list still reaches createSessionRows, which
            // ignores it.
            it?.let { createSessionRows(it) }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast assumes RowsSupportFragment's view is a VerticalGridView. The settings below
        // pin rows to the top with no padding and no scrolling.
        val gridView = super.onCreateView(inflater, container, savedInstanceState) as VerticalGridView
        gridView.setPadding(0, 0, 0, 0)
        gridView.setItemAlignmentOffset(0)
        gridView.setScrollEnabled(false)
        gridView.setNestedScrollingEnabled(false)
        gridView.setFocusableInTouchMode(false)
        gridView.setItemAlignmentOffsetPercent(-1f)
        gridView.setWindowAlignmentOffsetPercent(-1f)
        // no edge window alignment
        gridView.setWindowAlignment(0)
        doOtherTasks()
        return gridView
    }

    // sets the rows adapter and the item click/selection listeners; called from onCreateView
    fun doOtherTasks() {
        adapter = rowsAdapter

        // Assumes every item is an ActiveSessions shown in an ActiveSessionCardView; any other
        // item or view throws ClassCastException. The view model is updated first, and then the
        // card refreshes its checkbox.
        onItemViewClickedListener = OnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row -> // Handle item click
            //cast to ActiveSessions
            signInViewModel.updateSelectedItem(item as AppListRowModel.ActiveSessions)
            (itemViewHolder.view as ActiveSessionCardView).updateCheckBoxStatus()
        }

        onItemViewSelectedListener = OnItemViewSelectedListener { itemViewHolder, item, _, row ->
            //closing navMenu if it's open
            navigationMenuCallback.closeNavMenu()
            //getting the item position in the row
            itemPositionInRow = ((row as CardListRow).adapter as ArrayObjectAdapter).indexOf(item)

            //capture the keys if focus is on each item. if it is the first item and user presses KEYCODE_DPAD_RIGHT, then open the navMenu
            itemViewHolder?.view?.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            if (itemPositionInRow == 0) {
                                navigationMenuCallback.navMenuToggle(true)
                            }
                        }
                    }
                }
                // Return false if we want the event to be reported up the tree, or true to indicate we consumed it.
                false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //inject the navigation callback
        navigationMenuCallback = (activity as MainActivity)

    }

    fun createSessionRows(model: List<AppListRowModel.ActiveSessions>?) {
        if (!model.isNullOrEmpty()) {
            rowsAdapter.add(createCardRow(model))
        }
    }
    fun createCardRow(model: List<AppListRowModel.ActiveSessions>): Row {
        val cardPresenterSelector = CardPresenterSelector(requireContext())
        val rowAdapter = ArrayObjectAdapter(cardPresenterSelector)
        model.forEach { rowAdapter.add(it) }
        val listRow = CardListRow(null, rowAdapter, null)
        // numRows is set to the number of sessions, so three sessions give a row with numRows 3.
        // The row is created with a null header.
        listRow.numRows = model.size

        return listRow
    }

}
