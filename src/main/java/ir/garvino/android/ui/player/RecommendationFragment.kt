/*
 * Shows a grid of recommended videos that are passed in through the fragment arguments.
 * getInstance stores the list under "object", and gatherDataFromArgument reads it back into
 * recommendations. The lazily built view model receives that list through its factory, so the
 * arguments must be read before viewModel is first touched. The view model's similarityRows feed
 * the base grid's rowsObserver, clicks go back to the view model, and close-button focus is handed
 * to the parent dialog.
 */
package ir.garvino.android.ui.player

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.ui.base.BaseVerticalGridSupportFragment
import ir.garvino.android.ui.dialog.RecommendationDialogFragment
import ir.garvino.android.viewmodel.RecommendationListViewModel
import ir.garvino.android.viewmodel.factory.RecommendationListViewModelFactory
import ir.belvivia.garvino.MyApplication

class RecommendationFragment : BaseVerticalGridSupportFragment() {

    /**
     * Reading this before gatherDataFromArgument assigns it throws
     * UninitializedPropertyAccessException, which happens when the bundle is null.
     */
    private lateinit var recommendations: List<Video.ListModel>

    /**
     * Stored in the parent fragment's ViewModelStore, so it is shared with the parent, and the
     * list given to the factory matters only when the store has no instance yet.
     */
    val viewModel by lazy {
        ViewModelProvider(
            requireParentFragment().viewModelStore,
            RecommendationListViewModelFactory(requireActivity().application, recommendations)
        ).get(RecommendationListViewModel::class.java)
    }

    override fun getColumnCount(): Int = MyApplication.getApplication()
        .resources.getInteger(R.integer.grid_span_count)

    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.let { arg ->
            arg.containsKey("object")
            // A missing list becomes an empty list, which gives an empty grid instead of an
            // uninitialized property.
            recommendations = arg.getParcelableArrayList("object") ?: emptyList()
        }
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.similarityRows.observe(this,rowsObserver)
    }

    override fun onRecommendationItemClick(item: AppListRowModel) {
        // Any item that is not a VideoContent.List throws ClassCastException here.
        viewModel.onVideoClicked(item as AppListRowModel.VideoContent.List)
    }

    companion object {
        fun getInstance(recommendations: List<Video.ListModel>): RecommendationFragment {
            val newFragment = Bundle().apply {
                // Copied into an ArrayList because putParcelableArrayList only accepts that type.
                putParcelableArrayList("object", ArrayList(recommendations))
            }
            return RecommendationFragment().apply {
                arguments = newFragment
            }
        }
    }

    /**
     * Requires the parent to be a RecommendationDialogFragment, otherwise the cast throws.
     */
    override fun focusOnCloseButton() {
        (parentFragment as RecommendationDialogFragment).focusOnCloseButton()
    }

}
