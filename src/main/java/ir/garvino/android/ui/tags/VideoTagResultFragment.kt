/*
 * Shows tag results in a grid whose rows come from NewTagDetailViewModel. tagId and apiUrl are
 * copied from the parent TagDetailFragment on attach and may be replaced from arguments, and the
 * view model is built from them on first use. Paging, filter, focus and keyboard callbacks are
 * forwarded to that parent.
 */
package ir.garvino.android.ui.tags

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.tv.R
import ir.garvino.android.ui.base.BaseVerticalGridSupportFragment
import ir.garvino.android.viewmodel.NewTagDetailViewModel
import ir.garvino.android.viewmodel.factory.TagDetailViewModelFactory
import ir.belvivia.garvino.MyApplication

class VideoTagResultFragment : BaseVerticalGridSupportFragment() {


    var tagId: String? = null
    var apiUrl: String? = null

    /**
     * When the bundle is non-null, it replaces tagId and apiUrl with the values parsed from it;
     * with null arguments the parent's values stay.
     */
    override fun gatherDataFromArgument(arguments: Bundle?) {
        arguments?.apply {
            tagId = TagDetailFragmentArgs.fromBundle(this).tagId
            apiUrl = TagDetailFragmentArgs.fromBundle(this).url
        }
    }


    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(
            this,
            getRowsObserver()
        )
    }

    override fun getColumnCount(): Int {
        return columnCount
    }

    /**
     * The factory reads tagId and apiUrl only at first access, so changing them later never
     * reaches the view model.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            TagDetailViewModelFactory(requireActivity().application, tagId, apiUrl)

        ).get(
            NewTagDetailViewModel::class.java
        )
    }

    private val columnCount: Int =
        MyApplication.application.resources.getInteger(R.integer.grid_span_count)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is unchecked: attaching under any other parent throws ClassCastException.
        tagId = (parentFragment as TagDetailFragment).tagId
        apiUrl = (parentFragment as TagDetailFragment).apiUrl
    }

    override fun fetchMore() {
        (parentFragment as TagDetailFragment).fetchMore()
    }

    override fun hideFiltersListener() {
        (parentFragment as TagDetailFragment).hideFilterListener()
    }


    override fun focusOnClearFilterButton() {
        (parentFragment as TagDetailFragment).focusOnClearFilterButton()
    }

    override fun hideKeyboardOnNewRows() {
        (parentFragment as TagDetailFragment).hideKeyboardOnNewRows()
    }
}
