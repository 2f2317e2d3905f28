/*
 * Hosts the bookmarks screen: four filter buttons above one container, which holds a child
 * BookmarkedItemsFragment for the filter chosen in the shared BookmarksViewModel. Each filter
 * string ("unspecified", "single_video", "series", "video_content_list") maps to one lazily built
 * child, one button and one branch in every when. UI actions from the view model swap the child in
 * the container, mark the matching button selected and move focus down into the list. The child
 * calls back into navigateToFilterButtons to send focus up again. A new filter value has to be
 * added to every when block, or the screen handles it inconsistently.
 */
package ir.garvino.android.ui.user

import android.os.Bundle
import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentBookmarksBinding
import ir.garvino.android.ui.base.BaseListFragment
import ir.garvino.android.viewmodel.BookmarksViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class BookmarkedFragment : BaseListFragment<FragmentBookmarksBinding, BookmarksViewModel>() {

    /**
     * Each child is built on first access and then kept, so switching filters re-attaches the same
     * instance rather than creating a new one; the string passed in becomes the child's
     * filterType.
     */
    val bookmarkedItems by lazy {
        BookmarkedItemsFragment.getInstance("unspecified")
    }

    val bookmarkedMovies by lazy {
        BookmarkedItemsFragment.getInstance("single_video")
    }

    val bookmarkedSeries by lazy {
        BookmarkedItemsFragment.getInstance("series")
    }

    val bookmarkedBundles by lazy {
        BookmarkedItemsFragment.getInstance("video_content_list")
    }

    /**
     * The view model is scoped to this fragment's own store, and the children fetch it from the
     * parent's store, so both sides share one instance and one currentFilter.
     */
    override fun generateViewModel(): BookmarksViewModel =
        ViewModelProvider(
            viewModelStore,
            GeneralViewModelFactory(requireActivity().application)
        )[BookmarksViewModel::class.java]

    override fun getLayoutResource(): Int =
        R.layout.fragment_bookmarks

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "unspecified" list is placed first, whatever currentFilter returns; later filter
        // changes go through showBookmarkedOfType.
        childFragmentManager.beginTransaction()
            .replace(R.id.container_list, bookmarkedItems)
            .commit()
    }

    override fun doOtherTasks() {

        makeSelectedFilterButtonBold()

        // Each listener reacts only on ACTION_DOWN, so a press is handled once, and returns false,
        // so the default focus movement still runs afterwards.
        viewDataBinding.buttonAllBookmarks.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyEvent.action == ACTION_DOWN) {
                when (keyCode) {
                    KEYCODE_DPAD_DOWN -> {
                        // Focus is dropped from the button before the view model is told to move
                        // into the list.
                        viewDataBinding.buttonAllBookmarks.clearFocus()
                        viewModel.navigateFromFiltersToLists()
                    }
                    // Only this button opens the navigation menu with DPAD_RIGHT; the other three
                    // listeners ignore that key.
                    KEYCODE_DPAD_RIGHT -> {
                        navigationMenuCallback.navMenuToggle(true)
                    }
                }
            }
            false
        }

        viewDataBinding.buttonMoviesBookmarks.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyEvent.action == ACTION_DOWN) {
                when (keyCode) {
                    KEYCODE_DPAD_DOWN -> {
                        viewDataBinding.buttonMoviesBookmarks.clearFocus()
                        viewModel.navigateFromFiltersToLists()
                    }
                }
            }
            false
        }

        viewDataBinding.buttonSeriesBookmarks.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyEvent.action == ACTION_DOWN) {
                when (keyCode) {
                    KEYCODE_DPAD_DOWN -> {
                        viewDataBinding.buttonSeriesBookmarks.clearFocus()
                        viewModel.navigateFromFiltersToLists()
                    }
                }
            }
            false
        }

        viewDataBinding.buttonBundlesBookmarks.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyEvent.action == ACTION_DOWN) {
                when (keyCode) {
                    KEYCODE_DPAD_DOWN -> {
                        viewDataBinding.buttonBundlesBookmarks.clearFocus()
                        viewModel.navigateFromFiltersToLists()
                    }
                }
            }
            false
        }
    }

    override fun handleUiAction(action: UiActions) {
        when (action) {
            is UiActions.Tv.Bookmarks.ShowFilteredBookmarkedItems -> {
                // The container swap and the button state both follow currentFilter: for example,
                // "series" puts bookmarkedSeries in the container and selects only
                // buttonSeriesBookmarks.
                showBookmarkedOfType(viewModel.currentFilter())
                makeSelectedFilterButtonBold()
            }
            is UiActions.Tv.Bookmarks.NavigateFromFiltersToBookmarkedItems -> {
                // Unlike showBookmarkedOfType, this when has no fallback, so an unknown filter
                // matches no branch and nothing happens.
                when (viewModel.currentFilter()) {
                    "single_video" -> {
                        bookmarkedMovies.restoreSelection(viewModel.currentFilter())
                        makeSelectedFilterButtonBold()
                    }
                    "unspecified" -> {
                        bookmarkedItems.restoreSelection(viewModel.currentFilter())
                        makeSelectedFilterButtonBold()
                    }
                    "series" -> {
                        bookmarkedSeries.restoreSelection(viewModel.currentFilter())
                        makeSelectedFilterButtonBold()
                    }
                    "video_content_list" -> {
                        bookmarkedBundles.restoreSelection(viewModel.currentFilter())
                        makeSelectedFilterButtonBold()
                    }
                }
            }
            else -> super.handleUiAction(action)
        }
    }

    /**
     * Called from onStart, so returning to the screen hands the matching child its saved selection
     * again; an unknown filter does nothing.
     */
    fun restoreSelection() {
        when (viewModel.currentFilter()) {
            "single_video" -> {
                bookmarkedMovies.restoreSelection(viewModel.currentFilter())
            }
            "unspecified" -> {
                bookmarkedItems.restoreSelection(viewModel.currentFilter())
            }
            "series" -> {
                bookmarkedSeries.restoreSelection(viewModel.currentFilter())
            }
            "video_content_list" -> {
                bookmarkedBundles.restoreSelection(viewModel.currentFilter())
            }
        }
    }

    /**
     * Any value outside the four known strings falls back to the all-items list.
     */
    fun showBookmarkedOfType(type: String) {
        childFragmentManager.beginTransaction().replace(
            R.id.container_list, when (type) {
                "single_video" -> bookmarkedMovies
                "unspecified" -> bookmarkedItems
                "series" -> bookmarkedSeries
                "video_content_list" -> bookmarkedBundles
                else -> bookmarkedItems
            }
        ).commit()
    }

    /**
     * For a known filter, exactly one of the four buttons ends up selected; an unknown filter
     * leaves the previous states untouched.
     */
    fun makeSelectedFilterButtonBold() {
        when (viewModel.currentFilter()) {
            "single_video" -> {
                viewDataBinding.buttonAllBookmarks.isSelected = false
                viewDataBinding.buttonMoviesBookmarks.isSelected = true
                viewDataBinding.buttonSeriesBookmarks.isSelected = false
                viewDataBinding.buttonBundlesBookmarks.isSelected = false
            }
            "unspecified" -> {
                viewDataBinding.buttonAllBookmarks.isSelected = true
                viewDataBinding.buttonMoviesBookmarks.isSelected = false
                viewDataBinding.buttonSeriesBookmarks.isSelected = false
                viewDataBinding.buttonBundlesBookmarks.isSelected = false
            }
            "series" -> {
                viewDataBinding.buttonAllBookmarks.isSelected = false
                viewDataBinding.buttonMoviesBookmarks.isSelected = false
                viewDataBinding.buttonSeriesBookmarks.isSelected = true
                viewDataBinding.buttonBundlesBookmarks.isSelected = false
            }
            "video_content_list" -> {
                viewDataBinding.buttonAllBookmarks.isSelected = false
                viewDataBinding.buttonMoviesBookmarks.isSelected = false
                viewDataBinding.buttonSeriesBookmarks.isSelected = false
                viewDataBinding.buttonBundlesBookmarks.isSelected = true
            }
        }
    }

    /**
     * Reached from the child list through BookmarkedItemsFragment.navigateToFilterButtons; it
     * focuses the button of the active filter, so focus leaves the list at the matching button.
     */
    fun navigateToFilterButtons() {
        when (viewModel.currentFilter()) {
            "single_video" -> {
                viewDataBinding.buttonMoviesBookmarks.requestFocus()
            }
            "unspecified" -> {
                viewDataBinding.buttonAllBookmarks.requestFocus()
            }
            "series" -> {
                viewDataBinding.buttonSeriesBookmarks.requestFocus()
            }
            "video_content_list" -> {
                viewDataBinding.buttonBundlesBookmarks.requestFocus()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        restoreSelection()
    }
}
