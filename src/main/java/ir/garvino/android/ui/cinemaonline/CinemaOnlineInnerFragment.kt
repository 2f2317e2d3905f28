/*
 * Shows a paged grid of rows from a CinemaOnlineViewModel that belongs to the parent fragment, so
 * the parent and this grid share one instance and its state. The base grid class calls back for
 * the column count, for more data and for selection. Each callback goes either to the shared view
 * model or to the parent, which must be a CinemaOnlineFragment or the casts throw
 * ClassCastException.
 */
package ir.garvino.android.ui.cinemaonline

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.ui.base.BaseVerticalGridSupportFragment
import ir.garvino.android.viewmodel.CinemaOnlineViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory
import ir.belvivia.garvino.MyApplication
import androidx.lifecycle.ViewModelProvider

class CinemaOnlineInnerFragment : BaseVerticalGridSupportFragment() {

    // Read once when the fragment is created
    private val columnCount = MyApplication.application.resources.getInteger(R.integer.grid_span_count)

    override fun startObserving() {
        super.startObserving()
        // The observer is bound to this fragment's lifecycle, so row updates stop once it is
        // destroyed.
        viewModel.adapterRows.observe(this,rowsObserver)

    }


    override fun getColumnCount(): Int = columnCount

    override fun fetchMore() {
        viewModel.fetchMore()
    }

    override fun updateTop(item: AppListRowModel) {
        (parentFragment as CinemaOnlineFragment).updateTop(item)
    }

    override fun showDetail() {
        (parentFragment as CinemaOnlineFragment).showCategoryDetailView()
    }

    override fun showContentDetail() {
        (parentFragment as CinemaOnlineFragment).showContentDetailView()
    }

    // Shared with the parent fragment through its ViewModelStore
    val viewModel by lazy {
        // requireParentFragment throws IllegalStateException when there is no parent, and lazy
        // puts that lookup off until first use.
        ViewModelProvider(
            requireParentFragment().viewModelStore,
            GeneralViewModelFactory(requireActivity().application)
        )[CinemaOnlineViewModel::class.java]
    }

}
