/*
 * Base rows fragment that lists active sessions as cards in a fixed, non-scrolling grid and lets
 * the user mark sessions through the activity-scoped SignInViewModel. onCreate binds the hosting
 * MainActivity as the navigation callback. onCreateView then configures the grid, wires the
 * adapter and listeners, and focuses the first row after layout. Each non-empty list passed to
 * sessionRowsObserver becomes one CardListRow appended to rowsAdapter.
 */
package ir.garvino.android.ui.base

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.VerticalGridView
import androidx.leanback.widget.Row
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

abstract class BaseActiveSessionRowsSupportFragment2 : RowsSupportFragment() {

    /*
* ViewModel : SignInViewModel
* */
    val signInViewModel: SignInViewModel by lazy {
        // Scoped to the activity's store, so fragments in the same activity that request it this
        // way share one SignInViewModel instance.
        ViewModelProvider(requireActivity().viewModelStore,
            GeneralViewModelFactory(MyApplication.getApplication()))
            .get(SignInViewModel::class.java)
    }

    /*
    * ArrayObjectAdapter : rowsAdapter
    * */
    val rowsAdapter: ArrayObjectAdapter by lazy {
        ArrayObjectAdapter(ShadowRowPresenterSelector())
    }

    /*
    * Observer : sessionRowsObserver
    * */
    val sessionRowsObserver by lazy {
        // Null lists are dropped here, and empty lists are dropped by createSessionRows.
        Observer<List<*>?> { model ->
            if (model != null) {
                createSessionRows(model = model)
            }
        }
    }

    lateinit var navigationMenuCallback: NavigationMenuCallback


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast requires the view from the superclass to be a VerticalGridView.
        val view = super.onCreateView(inflater, container, savedInstanceState) as VerticalGridView
        view.run {
            setPadding(0, 0, 0, 0)
            setItemAlignmentOffset(0)
            isScrollEnabled = false
            isNestedScrollingEnabled = false
            isFocusableInTouchMode = false
            setItemAlignmentOffsetPercent(-1f)
            // In leanback, -1 is the value that disables percent-based alignment, which leaves
            // only the zero pixel offset. Combined with no-edge window alignment and scrolling
            // turned off, the grid does not shift rows to follow focus.
            setWindowAlignmentOffsetPercent(-1f)
            windowAlignment = BaseGridView.WINDOW_ALIGN_NO_EDGE
            requestFocus()
        }

        doOtherTasks()

        view.apply {
            // Posted so that focusing and selecting row 0 run after layout of the adapter set in
            // doOtherTasks. The requestFocus above runs before that adapter is attached.
            post {
                requestFocus()
                setSelectedPosition(0)
            }
        }

        return view
    }

    fun doOtherTasks() {
        adapter = rowsAdapter
        onItemViewClickedListener = OnItemViewClickedListener { itemViewHolder,
                                                                item,
                                                                rowViewHolder,
                                                                row ->
            signInViewModel.updateSelectedItem((item as AppListRowModel.ActiveSessions))
            ((itemViewHolder.view) as ActiveSessionCardView).updateCheckBoxStatus()
        }

        onItemViewSelectedListener = OnItemViewSelectedListener { itemViewHolder,
                                                                  item,
                                                                  rowViewHolder,
                                                                  row ->
            navigationMenuCallback.closeNavMenu()

            // A new listener is set each time a card is selected, replacing any earlier one on
            // that view. On key-down it consumes left and right so focus cannot leave the card
            // sideways. All other keys and all key-up events return false and pass through.
            itemViewHolder?.view?.setOnKeyListener { _, keyCode, event ->
                when (event.action) {
                    KeyEvent.ACTION_DOWN -> {
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_RIGHT,
                            KeyEvent.KEYCODE_DPAD_LEFT -> {
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }
                    else -> {
                        false
                    }

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting activity must be MainActivity or this cast throws.
        navigationMenuCallback = activity as MainActivity
    }

    fun createSessionRows(model: List<*>?) {
        // Each call appends a row and keeps earlier ones, so two non-empty emissions produce two
        // rows.
        if (model != null && model.isNotEmpty()) {
            rowsAdapter.add(createCardRow(model))
        }
    }


    fun createCardRow(model: List<*>): Row {
        Log.i("ActiveSessionRows", "createCardRow: herererere")
        val cardPresenter = CardPresenterSelector(requireContext())
        val cardRowAdapter = ArrayObjectAdapter(cardPresenter).apply {
            model.forEach {
                add(it)
            }
        }

        return CardListRow(
            null, cardRowAdapter, null
        ).apply {
            // numRows is set to the list size; for example, 3 sessions give numRows 3.
            numRows = model.size
        }


    }
}
