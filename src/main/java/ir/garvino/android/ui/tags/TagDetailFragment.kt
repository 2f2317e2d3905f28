/*
 * Shows a tag's videos for a D-pad (TV remote) screen: a filter bar above a child results
 * fragment. Five filter buttons share one grid, gridFilters, and each click loads that filter
 * kind's adapter into it; a horizontal list, listSelectedFilters, shows the chosen filters as
 * removable chips. Each pick or chip removal updates the view model and then calls onFilterSubmit,
 * which closes the grid, clears the old results and asks for a filtered load. The new rows reach
 * the child fragment through viewModel.adapterRows. currentClickedFilterId remembers which button
 * opened the grid, and selectedFiltersAdapter must be built before any grid adapter's click
 * handler runs.
 */
package ir.garvino.android.ui.tags

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import ir.garvino.android.adapter.FiltersCategoryAdapter
import ir.garvino.android.adapter.FiltersGenreAdapter
import ir.garvino.android.adapter.FiltersSortByAdapter
import ir.garvino.android.adapter.FiltersTerritoryAdapter
import ir.garvino.android.adapter.FiltersVideoTypeAdapter
import ir.garvino.android.adapter.SelectedFiltersAdapter
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentTagBinding
import ir.garvino.android.ui.base.BaseListFragment
import ir.garvino.android.utils.FilterUtils
import ir.garvino.android.utils.requestFocusWithPost
import ir.garvino.android.viewmodel.NewTagDetailViewModel
import ir.garvino.android.viewmodel.factory.TagDetailViewModelFactory

/**
 * Overrides the base fragment's hooks: reading arguments, building the view model, observing,
 * binding and doOtherTasks. Everything on screen is reached through viewDataBinding and viewModel.
 */
class TagDetailFragment : BaseListFragment<FragmentTagBinding, NewTagDetailViewModel>() {

    /**
     * Read by outside code but set only from the navigation arguments. It goes to the view model
     * factory and to FilterUtils.getFilterModel.
     */
    var tagId: String? = null
        private set
    /**
     * Like tagId, this is set only from the arguments and handed to TagDetailViewModelFactory.
     */
    var apiUrl: String? = null
        private set

    /**
     * A null bundle leaves both fields null, and the view model is then built with null values.
     * Each field parses the bundle through the generated Args class separately.
     */
    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.let {
            tagId = TagDetailFragmentArgs.fromBundle(bundle).tagId
            apiUrl = TagDetailFragmentArgs.fromBundle(bundle).url
        }
    }

    /**
     * Holds the view id of the filter button that last opened the grid, or -1 after hideFilters.
     * The click handlers compare it with their own button id to tell a second click on the same
     * button (close the grid) from a switch to another filter kind.
     */
    private var currentClickedFilterId: Int = -1

    /**
     * Reuses the results fragment the child fragment manager already holds in lb_results_frame,
     * for example one restored after recreation, and creates a new one only when none is found.
     */
    val videoTagResultFragment: VideoTagResultFragment by lazy {
        childFragmentManager.findFragmentById(R.id.lb_results_frame) as? VideoTagResultFragment
                ?: VideoTagResultFragment()
    }

    /**
     * The results fragment is added to lb_results_frame in onCreate when it is not already there,
     * through the child fragment manager, so it lives inside this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this check, a restored results fragment found by the lazy getter would be added
        // a second time to the same frame.
        if (!videoTagResultFragment.isAdded) {
            childFragmentManager.beginTransaction()
                    .add(R.id.lb_results_frame, videoTagResultFragment)
                    .commit()
        }
    }

    /**
     * Rows published by the view model go straight to the results fragment's observer. Because
     * this fragment is the lifecycle owner, delivery stops when this fragment is destroyed.
     */
    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, videoTagResultFragment.rowsObserver)
    }

    /**
     * Passes a request for the next page on to the view model, for callers that only hold this
     * fragment.
     */
    fun fetchMore() {
        viewModel.fetchMore()
    }

    /**
     * Builds the chip list, wires the click and key handlers of all six bar buttons, styles both
     * lists and then loads the filter model for tagId. The focus request below happens only while
     * the results fragment has no adapter yet.
     */
    override fun doOtherTasks() {

        // focus on the first button of the fragment
        if (videoTagResultFragment.adapter == null) {
            // Sends the first focus to the video-type button. This happens only when the results
            // fragment has no adapter, that is, before anything has been shown there.
            viewDataBinding.buttonFilterType.requestFocus()
        }
        
        // generate adapter for filter items
        initSelectedFiltersAdapter()

        // set filter [button] click actions
        viewDataBinding.buttonFilterCategory.setOnClickListener {
            // All five dividers are cleared first, so at most the clicked button's divider shows
            // afterwards. The three cases: grid hidden opens it for categories; grid open for
            // another button switches it to categories; grid open for this button closes it.
            // Example: click Category opens the grid; click Category again finds it visible with a
            // matching id and closes it; a third click finds it hidden and opens it again.
            hideFilterDividers()
            // check if grid filter is visible
            if (viewDataBinding.gridFilters.isVisible) {
                // check if current selected button, is the same as clicked
                if (currentClickedFilterId != viewDataBinding.buttonFilterCategory.id) {
                    // if not, change the filter type to category
                    // make visible the divider
                    // set button clear invisible
                    // set filter list visible
                    viewModel.onSelectCategoryRequested()
                    // The view model is told about the switch first, and only then is the adapter
                    // built from the view model's current category lists and selection.
                    initCategoryFilterAdapter()
                    // The clear button is hidden whenever the grid is open and shown again
                    // whenever it closes, here or in hideFilters.
                    viewDataBinding.buttonFilterClear.isVisible = false
                    viewDataBinding.viewFilterCategory.isVisible = true
                    viewDataBinding.gridFilters.isVisible = true
                } else {
                    // else ( same clicked button ), do filter hiding
                    // make divider invisible
                    // set filter list invisible
                    // set clear button visible
                    viewDataBinding.viewFilterCategory.isVisible = false
                    // Closing leaves currentClickedFilterId unchanged. That does no harm, because
                    // the hidden-grid branch never reads it.
                    viewDataBinding.gridFilters.isVisible = false
                    viewDataBinding.buttonFilterClear.isVisible = true
                }
            } else {
                // if filter list is not visible, turn it visible
                // set button clear invisible
                // set divider visible
                viewModel.onSelectCategoryRequested()
                initCategoryFilterAdapter()
                viewDataBinding.buttonFilterClear.isVisible = false
                viewDataBinding.viewFilterCategory.isVisible = true
                viewDataBinding.gridFilters.isVisible = true
            }
            // set current selected filter
            currentClickedFilterId = viewDataBinding.buttonFilterCategory.id
        }

        // Follows the same three-way toggle as the category button, using the genre divider and
        // genre adapter.
        viewDataBinding.buttonFilterGenre.setOnClickListener {
            hideFilterDividers()
            // check if filter list is visible
            if (viewDataBinding.gridFilters.isVisible) {
                // check if current selected button, is the same as clicked
                if (currentClickedFilterId != viewDataBinding.buttonFilterGenre.id) {
                    // if not, change the filter type to genre
                    // change filter type to genre
                    // make visible the divider
                    // set button clear invisible
                    // set filter list visible
                    viewModel.onSelectGenreRequested()
                    initGenreFilterAdapter()
                    viewDataBinding.buttonFilterClear.isVisible = false
                    viewDataBinding.viewFilterGenre.isVisible = true
                    viewDataBinding.gridFilters.isVisible = true
                } else {
                    // else ( same clicked button ), do filter hiding
                    // make divider invisible
                    // set filter list invisible
                    // set clear button visible
                    viewDataBinding.viewFilterGenre.isVisible = false
                    viewDataBinding.gridFilters.isVisible = false
                    viewDataBinding.buttonFilterClear.isVisible = true
                }
            } else {
                // if filter list is not visible, turn it visible
                // set button clear invisible
                // set divider visible
                viewModel.onSelectGenreRequested()
                initGenreFilterAdapter()
                viewDataBinding.buttonFilterClear.isVisible = false
                viewDataBinding.viewFilterGenre.isVisible = true
                viewDataBinding.gridFilters.isVisible = true
            }
            // set current selected filter
            currentClickedFilterId = viewDataBinding.buttonFilterGenre.id
        }

        // Follows the same three-way toggle, using the country divider and the territory adapter
        // and view model calls.
        viewDataBinding.buttonFilterCountry.setOnClickListener {
            hideFilterDividers()
            // check if filter list is visible
            if (viewDataBinding.gridFilters.isVisible) {
                // check if current selected button, is the same as clicked
                if (currentClickedFilterId != viewDataBinding.buttonFilterCountry.id) {
                    // if not, change the filter type to country
                    // change filter type to country
                    // make visible the divider
                    // set button clear invisible
                    // set filter list visible
                    viewModel.onSelectTerritoryRequested()
                    initTerritoryFilterAdapter()
                    viewDataBinding.buttonFilterClear.isVisible = false
                    viewDataBinding.viewFilterCountry.isVisible = true
                    viewDataBinding.gridFilters.isVisible = true
                } else {
                    // else ( same clicked button ), do filter hiding
                    // make divider invisible
                    // set filter list invisible
                    // set clear button visible
                    viewDataBinding.viewFilterCountry.isVisible = false
                    viewDataBinding.gridFilters.isVisible = false
                    viewDataBinding.buttonFilterClear.isVisible = true
                }
            } else {
                // if filter list is not visible, turn it visible
                // set button clear invisible
                // set divider visible
                viewModel.onSelectTerritoryRequested()
                initTerritoryFilterAdapter()
                viewDataBinding.buttonFilterClear.isVisible = false
                viewDataBinding.viewFilterCountry.isVisible = true
                viewDataBinding.gridFilters.isVisible = true
            }
            // set current selected filter
            currentClickedFilterId = viewDataBinding.buttonFilterCountry.id
        }

        // Follows the same three-way toggle, using the sort divider and the single-choice sort-by
        // adapter.
        viewDataBinding.buttonFilterSort.setOnClickListener {
            hideFilterDividers()
            // check if filter list is visible
            if (viewDataBinding.gridFilters.isVisible) {
                // check if current selected button, is the same as clicked
                if (currentClickedFilterId != viewDataBinding.buttonFilterSort.id) {
                    // if not, change the filter type to sort by
                    // make visible the divider
                    // set button clear invisible
                    // set filter list visible
                    viewModel.onSelectSortByRequested()
                    initSortByFilterAdapter()
                    viewDataBinding.buttonFilterClear.isVisible = false
                    viewDataBinding.viewFilterSort.isVisible = true
                    viewDataBinding.gridFilters.isVisible = true
                } else {
                    // else ( same clicked button ), do filter hiding
                    // make divider invisible
                    // set filter list invisible
                    // set clear button visible
                    viewDataBinding.viewFilterSort.isVisible = false
                    viewDataBinding.gridFilters.isVisible = false
                    viewDataBinding.buttonFilterClear.isVisible = true
                }
            } else {
                // if filter list is not visible, turn it visible
                // set button clear invisible
                // set divider visible
                viewModel.onSelectSortByRequested()
                initSortByFilterAdapter()
                viewDataBinding.buttonFilterClear.isVisible = false
                viewDataBinding.viewFilterSort.isVisible = true
                viewDataBinding.gridFilters.isVisible = true
            }
            // set current selected filter
            currentClickedFilterId = viewDataBinding.buttonFilterSort.id
        }

        // Follows the same three-way toggle, using the type divider and the single-choice
        // video-type adapter.
        viewDataBinding.buttonFilterType.setOnClickListener {
            hideFilterDividers()
            // check if filter list is visible
            if (viewDataBinding.gridFilters.isVisible) {
                // check if current selected button, is the same as clicked
                if (currentClickedFilterId != viewDataBinding.buttonFilterType.id) {
                    // if not, change the filter type to video type
                    // make visible the divider
                    // set button clear invisible
                    // set filter list visible
                    viewModel.onSelectVideoTypeRequested()
                    initVideoTypeFilterAdapter()
                    viewDataBinding.buttonFilterClear.isVisible = false
                    viewDataBinding.viewFilterType.isVisible = true
                    viewDataBinding.gridFilters.isVisible = true
                } else {
                    // else ( same clicked button ), do filter hiding
                    // make divider invisible
                    // set filter list invisible
                    // set clear button visible
                    viewDataBinding.viewFilterType.isVisible = false
                    viewDataBinding.gridFilters.isVisible = false
                    viewDataBinding.buttonFilterClear.isVisible = true
                }
            } else {
                // if filter list is not visible, turn it visible
                // set button clear invisible
                // set divider visible
                viewModel.onSelectVideoTypeRequested()
                initVideoTypeFilterAdapter()
                viewDataBinding.buttonFilterClear.isVisible = false
                viewDataBinding.viewFilterType.isVisible = true
                viewDataBinding.gridFilters.isVisible = true
            }
            // set current selected filter
            currentClickedFilterId = viewDataBinding.buttonFilterType.id
        }

        // Resetting hides every divider and the grid, then clears the filters in the view model
        // and the chips on screen. currentClickedFilterId is not reset here, so the next button
        // click sees a hidden grid and opens it.
        viewDataBinding.buttonFilterClear.setOnClickListener {
            hideFilterDividers()
            // hide filters
            viewDataBinding.gridFilters.isVisible = false
            viewModel.onClearFilterRequested()
            // clear all of selected filter items
            viewModel.clearSelectedFilter()
            // Empties the chip list so it matches the view model, which was cleared on the line
            // above.
            selectedFiltersAdapter.clear()
        }

        // set filter button listeners
        viewDataBinding.buttonFilterType.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                // For the type button, DOWN moves to the grid's first cell when the grid is open
                // and to the clear button otherwise; this button skips the chip list. RIGHT opens
                // the navigation menu.
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (viewDataBinding.gridFilters.isVisible) {
                            // findViewByPosition returns null when item 0 is not laid out, and in
                            // that case no focus request is made.
                            viewDataBinding.gridFilters.layoutManager?.findViewByPosition(0)?.let {
                                it.requestFocusWithPost()
                            }
                        } else {
                            viewDataBinding.buttonFilterClear.requestFocusWithPost()
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // show and look for navigation menu button
                        navigationMenuCallback.navMenuToggle(true)
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the framework's own handling of
            // the key still runs.
            return@setOnKeyListener false
        }

        // DOWN from the genre button tries the grid's first cell, then the first chip if there are
        // any chips, then the clear button. Every other key is left to the framework.
        viewDataBinding.buttonFilterGenre.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (viewDataBinding.gridFilters.isVisible) {
                    viewDataBinding.gridFilters.layoutManager?.findViewByPosition(0)?.let {
                        it.requestFocusWithPost()
                    }
                } else {
                    // The isInitialized check keeps this from reading the lateinit chip adapter
                    // before doOtherTasks has built it.
                    if (::selectedFiltersAdapter.isInitialized && selectedFiltersAdapter.itemCount > 0) {
                        viewDataBinding.listSelectedFilters.layoutManager?.findViewByPosition(0)?.let {
                            it.requestFocusWithPost()
                            // Returns once the first chip has been asked to take focus, so the
                            // clear-button fallback below is skipped.
                            return@setOnKeyListener false
                        }
                        // When chips exist but the first one is not laid out, this still returns,
                        // so neither a chip nor the clear button gets a focus request.
                        return@setOnKeyListener false
                    }
                    viewDataBinding.buttonFilterClear.requestFocusWithPost()
                }
            }
            return@setOnKeyListener false
        }

        // The category button uses the same DOWN order as the genre button: grid cell, then first
        // chip, then clear button.
        viewDataBinding.buttonFilterCategory.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (viewDataBinding.gridFilters.isVisible) {
                    viewDataBinding.gridFilters?.layoutManager?.findViewByPosition(0)?.let {
                        it.requestFocusWithPost()
                    }
                } else {
                    if (::selectedFiltersAdapter.isInitialized && selectedFiltersAdapter.itemCount > 0) {
                        viewDataBinding.listSelectedFilters.layoutManager?.findViewByPosition(0)?.let {
                            it.requestFocusWithPost()
                            return@setOnKeyListener false
                        }
                        return@setOnKeyListener false
                    }
                    viewDataBinding.buttonFilterClear.requestFocusWithPost()
                }
            }
            return@setOnKeyListener false
        }

        // The country button uses the same DOWN order as the genre button: grid cell, then first
        // chip, then clear button.
        viewDataBinding.buttonFilterCountry.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (viewDataBinding.gridFilters.isVisible) {
                    viewDataBinding.gridFilters.layoutManager?.findViewByPosition(0)?.let {
                        it.requestFocusWithPost()
                    }
                } else {
                    if (::selectedFiltersAdapter.isInitialized && selectedFiltersAdapter.itemCount > 0) {
                        viewDataBinding.listSelectedFilters?.layoutManager?.findViewByPosition(0)?.let {
                            it.requestFocusWithPost()
                            return@setOnKeyListener false
                        }
                        return@setOnKeyListener false
                    }
                    viewDataBinding.buttonFilterClear.requestFocusWithPost()
                }
            }
            return@setOnKeyListener false
        }

        // The sort button uses the same DOWN order as the genre button: grid cell, then first
        // chip, then clear button.
        viewDataBinding.buttonFilterSort.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (viewDataBinding.gridFilters.isVisible) {
                    viewDataBinding.gridFilters?.layoutManager?.findViewByPosition(0)?.let {
                        it.requestFocusWithPost()
                    }
                } else {
                    if (::selectedFiltersAdapter.isInitialized && selectedFiltersAdapter.itemCount > 0) {
                        viewDataBinding.listSelectedFilters?.layoutManager?.findViewByPosition(0)?.let {
                            it.requestFocusWithPost()
                            return@setOnKeyListener false
                        }
                        return@setOnKeyListener false
                    }
                    viewDataBinding.buttonFilterClear.requestFocusWithPost()
                }
            }
            return@setOnKeyListener false
        }

        // For the clear button, DOWN goes to the results when the results adapter has items and
        // back to the type button otherwise. LEFT tries the first chip, then the results, then the
        // type button. RIGHT opens the navigation menu.
        viewDataBinding.buttonFilterClear.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // Results focus is requested on the child fragment's root view.
                        // requireView throws if that view has not been created yet.
                        if (videoTagResultFragment.adapter.size() > 0) {
                            videoTagResultFragment.requireView().requestFocusWithPost()
                        } else {
                            viewDataBinding.buttonFilterType.requestFocusWithPost()
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (selectedFiltersAdapter.itemCount > 0) {
                            viewDataBinding.listSelectedFilters.layoutManager?.findViewByPosition(0)?.let {
                                it.requestFocusWithPost()
                            }
                        } else if (videoTagResultFragment.adapter.size() > 0) {
                            videoTagResultFragment.requireView()?.requestFocus()
                        } else {
                            viewDataBinding.buttonFilterType.requestFocus()
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> navigationMenuCallback.navMenuToggle(true)
                }
            }
            return@setOnKeyListener false
        }

        // Half of the spacing is used both as the grid's padding and as each item's offset on
        // every side. Example: with 20px spacing, each value is 10px; two neighbouring cells are
        // 10+10=20px apart, and the outer edge is 10 padding + 10 offset = 20px.
        val filterPadding = resources.getDimensionPixelSize(R.dimen.vertical_spacing_filter_item) / 2
        (viewDataBinding.gridFilters.itemAnimator as SimpleItemAnimator)
                .supportsChangeAnimations = false
        viewDataBinding.gridFilters.apply {
            setPadding(filterPadding, filterPadding, filterPadding, filterPadding)
            // With padding and child clipping both off, a cell drawn into the padding or past its
            // slot stays visible instead of being cut at the edge.
            clipToPadding = false
            clipChildren = false
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                    outRect.set(filterPadding, filterPadding, filterPadding, filterPadding)
                }
            })
        }

        // Only the horizontal gaps are set for chips. Each side gets half the list spacing, so two
        // neighbouring chips end up one full spacing apart, while the list's own ends get only the
        // half, since no padding is set.
        val listPadding = resources.getDimensionPixelSize(R.dimen.vertical_spacing_filter_list) / 2
        (viewDataBinding.listSelectedFilters?.itemAnimator as SimpleItemAnimator)
                .supportsChangeAnimations = false
        viewDataBinding.listSelectedFilters?.apply {
            clipToPadding = false
            clipChildren = false
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                    outRect.set(listPadding, 0, listPadding, 0)
                }
            })
        }

        // Filter grid initialization
        FilterUtils.getFilterModel(tagId = tagId)
    }

    // filtering
    private val filtersSpanCount = 5
    /**
     * The grid adapters are built again each time their button opens the grid, so their lateinit
     * fields are set only after that kind has been opened once. filtersSpanCount sets both the
     * adapters' column count and the GridLayoutManager span.
     */
    private lateinit var categoryFilterAdapter: FiltersCategoryAdapter
    private lateinit var genreFilterAdapter: FiltersGenreAdapter
    private lateinit var sortByFilterAdapter: FiltersSortByAdapter
    private lateinit var territoryFilterAdapter: FiltersTerritoryAdapter
    private lateinit var videoTypeFilterAdapter: FiltersVideoTypeAdapter
    /**
     * Holds the chips for the current selection. It is created in doOtherTasks and read by the key
     * handlers, onPause and all grid click handlers.
     */
    private lateinit var selectedFiltersAdapter: SelectedFiltersAdapter

    /**
     * Applies the filters now held in the view model. The order is: close the grid and reset the
     * bar, drop the old results, then request the filtered load. Because every selection and chip
     * removal ends here, the grid closes after each choice.
     */
    fun onFilterSubmit() {
        hideFilters()
        viewModel.clearSearchResult()
        viewModel.filterRequested()
    }

    /**
     * Called from the grid adapters' focus listeners. Positions 0 to 4, the first row of the
     * 5-column grid, map to the bar buttons in order: type, genre, category, country, sort. Any
     * other position, or a focus loss, does nothing.
     */
    fun navigateToFilterButtons(hasFocus: Boolean, position: Int) {
        if (hasFocus) {
            when (position) {
                0 -> viewDataBinding.buttonFilterType.requestFocusWithPost()
                1 -> viewDataBinding.buttonFilterGenre.requestFocusWithPost()
                2 -> viewDataBinding.buttonFilterCategory.requestFocusWithPost()
                3 -> viewDataBinding.buttonFilterCountry.requestFocusWithPost()
                4 -> viewDataBinding.buttonFilterSort.requestFocusWithPost()
            }
        }
    }

    /**
     * Seeds the chips from the view model's saved selection when a filter is set, so chips saved
     * in onPause return when the view is built again. A chip's type picks the handler: 22, 33 and
     * 180 match the codes the category, genre and territory grids pass to addItems; 190 and 191
     * are single-choice. An unknown type does nothing.
     */
    fun initSelectedFiltersAdapter() {
        selectedFiltersAdapter = SelectedFiltersAdapter(
                items = if (viewModel.isFilterSet()) viewModel.selectedFilters() else arrayListOf(),
                onClickListener = SelectedFiltersAdapter.OnClickListener {
                    when (it.type) {
                        // category
                        22 -> {
                            // removeItem(it, type) returns a list that becomes the whole new
                            // category selection. Example: if it returns [B], the view model's
                            // categories become just B's category. Every returned item must be a
                            // CategoryGridRow, or the cast throws.
                            val categories = selectedFiltersAdapter.removeItem(it, it.type)
                            viewModel.removeItem(it)
                            viewModel.onFilterCategoryItemsSelected(categories.map { item ->
                                (item as AppListRowModel.FilterGrid.CategoryGridRow).category
                            })
                            onFilterSubmit()
                        }
                        // genre
                        33 -> {
                            // Same as for categories: the returned list replaces the genre
                            // selection, and each item must be a GenreGridRow.
                            val genres = selectedFiltersAdapter.removeItem(it, it.type)
                            viewModel.removeItem(it)
                            viewModel.onFilterGenreItemsSelected(genres.map { item ->
                                (item as AppListRowModel.FilterGrid.GenreGridRow).genreModel
                            })
                            onFilterSubmit()
                        }
                        // territory
                        180 -> {
                            // Same as for categories: the returned list replaces the territory
                            // selection, and each item must be a TerritoryGridRow.
                            val territories = selectedFiltersAdapter.removeItem(it, it.type)
                            viewModel.removeItem(it)
                            viewModel.onFilterTerritoryItemsSelected(territories.map { item ->
                                (item as AppListRowModel.FilterGrid.TerritoryGridRow).territoryModel
                            })
                            onFilterSubmit()
                        }
                        // sort by
                        190 -> {
                            // Sort is single-choice, so removing its chip puts the view model back
                            // on FilterUtils.sortByDefault instead of leaving no sort at all.
                            selectedFiltersAdapter.removeItem(it)
                            viewModel.removeItem(it)
                            viewModel.onFilterSortByItemSelected(FilterUtils.sortByDefault)
                            onFilterSubmit()
                        }
                        // video type
                        191 -> {
                            // Removing the video-type chip sets the type to null, which means no
                            // video-type filter.
                            selectedFiltersAdapter.removeItem(it)
                            viewModel.removeItem(it)
                            viewModel.onVideoTypeChanged(null)
                            onFilterSubmit()
                        }
                    }
                }
        )
        // The chip list gets a new horizontal, non-reversed layout manager each time this runs,
        // alongside the new adapter.
        viewDataBinding.listSelectedFilters.layoutManager = LinearLayoutManager(requireContext(),
                LinearLayoutManager.HORIZONTAL, false)
        viewDataBinding.listSelectedFilters.adapter = selectedFiltersAdapter
    }

    /**
     * Single-choice grid: after a click, the row's selected flag decides whether its chip is added
     * or removed, and whether the view model gets the row's model or null. Every click then
     * submits.
     */
    fun initVideoTypeFilterAdapter() {
        videoTypeFilterAdapter = FiltersVideoTypeAdapter(
                columnCount = filtersSpanCount,
                items = viewModel.getVideoTypeFilter(),
                selectedRow = viewModel.getSelectedVideoTypeFilter(),
                onClickListener = FiltersVideoTypeAdapter.OnClickListener {
                    if (it.selected)
                        selectedFiltersAdapter.addItem(it)
                    else
                        selectedFiltersAdapter.removeItem(it)
                    viewModel.onVideoTypeChanged(if (it.selected)
                        (it as AppListRowModel.FilterGrid.VideoTypeGridRow).videoTypeModel
                    else null)
                    onFilterSubmit()
                },
                focusChangeListener = FiltersVideoTypeAdapter.OnFocusChangeListener { hasFocus, pos ->
                    navigateToFilterButtons(hasFocus, pos)
                }
        )
        // Each grid adapter comes with its own new GridLayoutManager whose span equals the
        // adapter's column count, so rows break after five cells.
        viewDataBinding.gridFilters.layoutManager = GridLayoutManager(requireContext(), filtersSpanCount)
        viewDataBinding.gridFilters.adapter = videoTypeFilterAdapter
    }

    /**
     * Works like the video-type grid, except that deselecting falls back to
     * FilterUtils.sortByDefault instead of null.
     */
    fun initSortByFilterAdapter() {
        sortByFilterAdapter = FiltersSortByAdapter(
                columnCount = filtersSpanCount,
                items = viewModel.getSortByFilter(),
                selectedRow = viewModel.getSelectedSortByFilter(),
                onClickListener = FiltersSortByAdapter.OnClickListener {
                    if (it.selected)
                        selectedFiltersAdapter.addItem(it)
                    else
                        selectedFiltersAdapter.removeItem(it)
                    viewModel.onFilterSortByItemSelected(
                            if (it.selected)
                                (it as AppListRowModel.FilterGrid.SortByGridRow).sortByModel
                            else FilterUtils.sortByDefault)
                    onFilterSubmit()
                },
                focusChangeListener = FiltersSortByAdapter.OnFocusChangeListener { hasFocus, pos ->
                    navigateToFilterButtons(hasFocus, pos)
                }
        )
        viewDataBinding.gridFilters.layoutManager = GridLayoutManager(requireContext(), filtersSpanCount)
        viewDataBinding.gridFilters.adapter = sortByFilterAdapter
    }

    /**
     * Multi-choice grid: the click listener receives the full list of selected rows. It is handed
     * to the chips under code 180, the same code the chip handler uses for territories, and its
     * models become the view model's territory selection.
     */
    fun initTerritoryFilterAdapter() {
        territoryFilterAdapter = FiltersTerritoryAdapter(
                columnCount = filtersSpanCount,
                items = viewModel.getTerritoriesFilter(),
                selectedRows = viewModel.getSelectedTerritoriesFilter(),
                onClickListener = FiltersTerritoryAdapter.OnClickListener {
                    // Passing the list with its type code lets the chip adapter treat this as the
                    // territory group; removing one of these chips later hits the 180 branch.
                    selectedFiltersAdapter.addItems(it, 180)
                    viewModel.onFilterTerritoryItemsSelected(it.map { item ->
                        (item as AppListRowModel.FilterGrid.TerritoryGridRow).territoryModel
                    })
                    onFilterSubmit()
                },
                focusChangeListener = FiltersTerritoryAdapter.OnFocusChangeListener { hasFocus, pos ->
                    navigateToFilterButtons(hasFocus, pos)
                }
        )
        viewDataBinding.gridFilters.layoutManager = GridLayoutManager(requireContext(), filtersSpanCount)
        viewDataBinding.gridFilters.adapter = territoryFilterAdapter
    }

    /**
     * Multi-choice genre grid, the same as territories: the selected rows go to the chips under
     * code 33 and to the view model as the genre selection.
     */
    fun initGenreFilterAdapter() {
        genreFilterAdapter = FiltersGenreAdapter(
                columnCount = filtersSpanCount,
                items = viewModel.getGenresFilter(),
                selectedRows = viewModel.getSelectedGenresFilter(),
                onClickListener = FiltersGenreAdapter.OnClickListener {
                    selectedFiltersAdapter.addItems(it, 33)
                    viewModel.onFilterGenreItemsSelected(it.map { item ->
                        (item as AppListRowModel.FilterGrid.GenreGridRow).genreModel
                    })
                    onFilterSubmit()
                },
                focusChangeListener = FiltersGenreAdapter.OnFocusChangeListener { hasFocus, pos ->
                    navigateToFilterButtons(hasFocus, pos)
                }
        )
        viewDataBinding.gridFilters.layoutManager = GridLayoutManager(requireContext(), filtersSpanCount)
        viewDataBinding.gridFilters.adapter = genreFilterAdapter
    }

    /**
     * Multi-choice category grid, the same as territories: the selected rows go to the chips under
     * code 22 and to the view model as the category selection.
     */
    fun initCategoryFilterAdapter() {
        categoryFilterAdapter = FiltersCategoryAdapter(
                columnCount = filtersSpanCount,
                items = viewModel.getCategoriesFilter(),
                selectedRows = viewModel.getSelectedCategoriesFilter(),
                onClickListener = FiltersCategoryAdapter.OnClickListener {
                    selectedFiltersAdapter.addItems(it, 22)
                    viewModel.onFilterCategoryItemsSelected(it.map { item ->
                        (item as AppListRowModel.FilterGrid.CategoryGridRow).category
                    })
                    onFilterSubmit()
                },
                focusChangeListener = FiltersCategoryAdapter.OnFocusChangeListener { hasFocus, pos ->
                    navigateToFilterButtons(hasFocus, pos)
                }
        )
        viewDataBinding.gridFilters.layoutManager = GridLayoutManager(requireContext(), filtersSpanCount)
        viewDataBinding.gridFilters.adapter = categoryFilterAdapter
    }

    /**
     * The factory receives the application and whatever tagId and apiUrl hold when this runs.
     * ViewModelProvider scoped to this fragment returns the same instance on later calls and
     * across configuration changes.
     */
    override fun generateViewModel(): NewTagDetailViewModel {
        val factory = TagDetailViewModelFactory(requireActivity().application, tagId, apiUrl)
        return ViewModelProvider(this, factory).get(NewTagDetailViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_tag
    }

    /**
     * Sets the binding's viewModel variable so expressions in fragment_tag can read view model
     * state.
     */
    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    /**
     * Hides all five dividers, one under each filter button.
     */
    fun hideFilterDividers() {
        viewDataBinding.viewFilterCategory.isVisible = false
        viewDataBinding.viewFilterCountry.isVisible = false
        viewDataBinding.viewFilterGenre.isVisible = false
        viewDataBinding.viewFilterSort.isVisible = false
        viewDataBinding.viewFilterType.isVisible = false
    }

    /**
     * Unlike closing the grid with a second click, this also resets currentClickedFilterId to -1,
     * so no button counts as the one that opened the grid.
     */
    fun hideFilters() {
        hideFilterDividers()
        viewDataBinding.gridFilters.isVisible = false
        viewDataBinding.buttonFilterClear.isVisible = true
        currentClickedFilterId = -1
    }

    /**
     * Does exactly what hideFilters does.
     */
    fun hideFilterListener() {
        hideFilters()
    }

    /**
     * Moves focus to the results fragment's root view. requireView throws if that view does not
     * exist yet.
     */
    fun hideKeyboardOnNewRows() {
        videoTagResultFragment.requireView().requestFocus()
    }

    /**
     * Focus goes to the video-type button (buttonFilterType).
     */
    fun focusOnClearFilterButton() {
        viewDataBinding.buttonFilterType.requestFocus()
    }

    /**
     * Saves the current chips into the view model so initSelectedFiltersAdapter can rebuild them
     * later. With zero chips, or before the chip adapter exists, nothing is saved and the view
     * model keeps its earlier list.
     */
    override fun onPause() {
        super.onPause()
        if (::selectedFiltersAdapter.isInitialized && selectedFiltersAdapter.itemCount > 0)
            viewModel.addFilters(selectedFiltersAdapter.getCurrentList())
    }

    /**
     * When the results hold items, focus goes to the results view and that fragment restores its
     * own selection. Otherwise focus falls back to the video-type button.
     */
    fun restoreSelection() {
        if (videoTagResultFragment.adapter.size() > 0) {
            videoTagResultFragment.requireView()?.requestFocus()
            videoTagResultFragment.restoreSelection()
        } else {
            viewDataBinding.buttonFilterType.requestFocusWithPost()
        }
    }
}
