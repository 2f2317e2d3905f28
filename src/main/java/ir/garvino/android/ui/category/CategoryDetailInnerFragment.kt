/*
 * Grid of a category's items, shown inside CategoryDetailFragment. It takes the category id from
 * the parent on attach, gets the view model from the parent's store so both fragments share its
 * rows, and feeds adapterRows into the base grid's rowsObserver. Paging, focused-item and
 * header-switch calls from the base class are forwarded to the view model or to the parent.
 */
package ir.garvino.android.ui.category

import android.content.Context
import android.os.Bundle
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.ui.base.BaseVerticalGridSupportFragment
import ir.garvino.android.viewmodel.CategoryDetailViewModel
import ir.garvino.android.viewmodel.factory.ViewModelWithIdFactory
import ir.belvivia.garvino.MyApplication
import androidx.lifecycle.ViewModelProvider

class CategoryDetailInnerFragment : BaseVerticalGridSupportFragment() {

    private lateinit var categoryId: String

    override fun getColumnCount(): Int = MyApplication.application.resources.getInteger(R.integer.grid_span_count)

    override fun gatherDataFromArgument(args: Bundle?) {
        args?.let {
            val fragmentArgs = CategoryDetailInnerFragmentArgs.fromBundle(it)

            categoryId = fragmentArgs.categoryId
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The unconditional cast throws if any other fragment hosts this one.
        categoryId = (parentFragment as CategoryDetailFragment).categoryId

    }

    /**
     * Lazy, so the factory reads categoryId only after onAttach has set it.
     */
    val viewModel: CategoryDetailViewModel by lazy {
        ViewModelProvider(
            requireParentFragment().viewModelStore,
            ViewModelWithIdFactory(requireActivity().application, categoryId)
        )[CategoryDetailViewModel::class.java]
    }

    override fun startObserving() {
        super.startObserving()

        viewModel.adapterRows.observe(this, rowsObserver)

    }

    override fun fetchMore() {
        viewModel.fetchMore()
    }

    override fun updateTop(item: AppListRowModel) {
        (parentFragment as CategoryDetailFragment).updateTop(item)
    }

    override fun showDetail() {
        (parentFragment as CategoryDetailFragment).showCategoryDetailView()
    }

    override fun showContentDetail() {
        (parentFragment as CategoryDetailFragment).showContentDetailView()
    }

}
