/*
 * Shows one bookmark list inside BookmarkedFragment, chosen by the filter string given to
 * getInstance. The argument is read into filterType, and startObserving subscribes the inherited
 * observers to the matching LiveData of the parent's BookmarksViewModel.
 */
package ir.garvino.android.ui.user

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.ui.base.BaseBookmarkRowsSupportFragment
import ir.garvino.android.viewmodel.BookmarksViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class BookmarkedItemsFragment : BaseBookmarkRowsSupportFragment() {
    var filterType: String? = null

    //Flags that keep the same observers from being registered more than once.
    private var itemsShown = false
    private var moviesShown = false
    private var seriesShown = false
    private var bundlesShown = false

    // Shared with the parent fragment through its view model store.
    val viewModel: BookmarksViewModel by lazy {
            // requireParentFragment throws if this fragment has no parent fragment, so this value
            // may only be read while nested under BookmarkedFragment.
            ViewModelProvider(
                requireParentFragment().viewModelStore,
                GeneralViewModelFactory(requireActivity().application)
            )[BookmarksViewModel::class.java]
    }

    companion object {
        /**
         * Stores the filter under "bookmarkType"; gatherDataFromArgument reads it back with the
         * same key.
         */
        fun getInstance(filterType: String): BookmarkedItemsFragment {
            val fragment = BookmarkedItemsFragment()
            val bundle = Bundle()
            bundle.putString("bookmarkType", filterType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun gatherDataFromArgument(arguments: Bundle?) {
        arguments?.run {
            containsKey("bookmarkType")
            // A missing key yields the default, which matches no branch in startObserving; null
            // arguments leave filterType null, so nothing is observed.
            filterType = getString("bookmarkType", "")
        }
    }

    /**
     * Observers are bound to this fragment's lifecycle, not its view, and the parent reuses the
     * same instance across filter switches; the flags stop a second subscription when this runs
     * again.
     */
    override fun startObserving() {
        filterType?.let {
            when (it) {
                "single_video" -> {
                    if (!moviesShown) {
                        viewModel.moviesRows.observe(this, noHeaderRowsObserver)
                    }
                    moviesShown = true
                }
                "series" -> {
                    if (!seriesShown) {
                        viewModel.seriesRows.observe(this, noHeaderRowsObserver)
                    }
                    seriesShown = true
                }
                "video_content_list" -> {
                    if (!bundlesShown) {
                        viewModel.bundleRows.observe(this, noHeaderRowsObserver)
                    }
                    bundlesShown = true
                }
                "unspecified" -> {
                    // The all-items list listens to all three sources, each with its own observer,
                    // while each typed list uses noHeaderRowsObserver for its single source.
                    if (!itemsShown) {
                        viewModel.moviesRows.observe(this, moviesRowsObserver)
                    }
                    if (!itemsShown) {
                        viewModel.seriesRows.observe(this, seriesRowsObserver)
                    }
                    if (!itemsShown) {
                        viewModel.bundleRows.observe(this, bundlesRowsObserver)
                    }
                    itemsShown = true
                }
            }
        }
    }

    /**
     * The cast assumes the parent is a BookmarkedFragment and throws otherwise.
     */
    override fun navigateToFilterButtons() {
        (parentFragment as BookmarkedFragment).navigateToFilterButtons()
    }
}
