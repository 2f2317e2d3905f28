/*
 * Shows search results as a grid inside SearchFragment, fed by the SearchViewModel kept in the
 * parent's store. Paging, filter, keyboard and focus requests from the base grid are all sent back
 * to the parent fragment.
 */
package ir.garvino.android.ui.video

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.tv.R
import ir.garvino.android.ui.SearchFragment
import ir.garvino.android.ui.base.BaseVerticalGridSupportFragment
import ir.garvino.android.viewmodel.SearchViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory
import ir.belvivia.garvino.MyApplication

class VideoSearchResultFragment : BaseVerticalGridSupportFragment() {
    val viewModel: SearchViewModel by lazy {
        // Scoped to the parent's viewModelStore, so the parent outlives and owns it.
        ViewModelProvider(
            requireParentFragment().viewModelStore,
            GeneralViewModelFactory(requireActivity().application)
        ).get(SearchViewModel::class.java)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Observed with the fragment itself as owner, so updates keep arriving until the fragment
        // is destroyed, not just its view.
        viewModel.adapterRows.observe(this, getRowsObserver())

    }
    /**
     * Read from application resources once, when the fragment object is built.
     */
    private val columnCount =
        MyApplication.application.resources.getInteger(R.integer.grid_span_count)

    override fun getColumnCount(): Int {
        return columnCount
    }

    override fun fetchMore() {
        (parentFragment as SearchFragment).fetchMore()
    }

    override fun hideFiltersListener() {
        (parentFragment as SearchFragment).hideFilterListener()
    }

    /**
     * Unlike the other callbacks, this does nothing rather than throw when the parent is not a
     * SearchFragment.
     */
    override fun hideCustomKeyboard() {
        (parentFragment as? SearchFragment)?.hideCustomKeyboard()
    }

    override fun focusOnClearFilterButton() {
        (parentFragment as SearchFragment).focusOnClearFilterButton()
    }

    override fun hideKeyboardOnNewRows() {
        (parentFragment as SearchFragment).hideKeyboardOnNewRows()
    }
}
