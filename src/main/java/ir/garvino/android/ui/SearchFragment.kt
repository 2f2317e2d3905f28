/*
 * Drives a TV search screen made of a custom on-screen key grid, voice input through the platform
 * SpeechRecognizer, five filter buttons that share one filter grid, a row of chosen filters, and a
 * child VideoSearchResultFragment that shows results. Text comes from key clicks or from speech
 * results and reaches SearchViewModel in two ways: onQueryTextChange pushes live updates, and
 * onQueryTextSubmit runs a search and also closes the filters and the keyboard. Every filter
 * change, and every removal from the chosen-filters row, resubmits the current text so the results
 * follow the filters. D-pad movement between the microphone, the language box, the filter buttons
 * and the grids is wired by hand in key listeners. Fields such as keyboardEnabled,
 * keyboardChanged, keyboardKeyPosition and currentClickedFilterId carry state from one handler to
 * the next.
 */
package ir.garvino.android.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.InputType
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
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
import ir.garvino.android.adapter.ImprovedSearchKeyboardAdapter
import ir.garvino.android.adapter.SelectedFiltersAdapter
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentSearchBinding
import ir.garvino.android.ui.base.BaseListFragment
import ir.garvino.android.ui.video.VideoSearchResultFragment
import ir.garvino.android.utils.FilterUtils
import ir.garvino.android.utils.requestFocusWithPost
import ir.garvino.android.viewmodel.SearchViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory
import ir.garvino.android.widgets.CustomSearchBar
import ir.belvivia.garvino.MyApplication

/**
 * The fragment is its own RecognitionListener, so callbacks from the recognizer built in
 * setupSpeechRecognition arrive in the override methods at the end of the class.
 */
open class SearchFragment : BaseListFragment<FragmentSearchBinding, SearchViewModel>(), RecognitionListener {
    /**
     * A new adapter is built each time the category grid opens. All five filter adapters take
     * turns on the same gridFilters view, so only one of them is on screen at a time.
     */
    lateinit var categoryFilterAdapter: FiltersCategoryAdapter
    /**
     * Built once in onViewCreated. onPause reads its current list and hands the chosen rows to the
     * view model, and initSelectedFiltersAdapter seeds it again from that saved state.
     */
    lateinit var selectedFiltersAdapter: SelectedFiltersAdapter
    lateinit var sortByFilterAdapter: FiltersSortByAdapter
    lateinit var videoTypeFilterAdapter: FiltersVideoTypeAdapter
    lateinit var territoryFilterAdapter: FiltersTerritoryAdapter
    lateinit var genreFilterAdapter: FiltersGenreAdapter
    /**
     * setupSpeechRecognition replaces it on each recording start and destroys the previous
     * instance first. It is checked with isInitialized before each destroy because no recognizer
     * exists until the first recording.
     */
    lateinit var speech: SpeechRecognizer
    lateinit var actionRecognizeSpeechIntent: Intent

    /**
     * Replaced on every layout switch, because initSearchKeyboardAdapter builds a new adapter each
     * time it is called.
     */
    lateinit var searchKeyboardAdapter: ImprovedSearchKeyboardAdapter
    /**
     * Stays null until doOtherTasks finds the bar inside the search frame.
     */
    var mSearchBar: CustomSearchBar? = null

    /**
     * When false, touches on the search field go to its default handling and no longer open the
     * custom keyboard. A query submit and hideCustomKeyboard clear it, and only enableKeyboard
     * sets it again.
     */
    var keyboardEnabled: Boolean = true
    /**
     * Set when a language or symbol key swaps the key layout, so the next touch on the search
     * field moves focus back to the key at keyboardKeyPosition. Ordinary key presses clear it.
     */
    var keyboardChanged: Boolean = false
    /**
     * Index of the key that swapped the layout, taken from a key list that the switch handlers
     * choose. It is -1 when the key is missing from that list; -1 equals RecyclerView.NO_POSITION,
     * so the refocus step is skipped.
     */
    var keyboardKeyPosition: Int = 0


    /**
     * Column count for every filter grid. It equals the number of filter buttons, so an item in
     * column i of the first row maps to button i in navigateToFilterButtons.
     */
    val filtersSpanCount = 5
    /**
     * Id of the filter button whose grid was last opened or closed with Enter, or -1 after
     * hideFilters. It lets a second Enter on the same button close that grid instead of reloading
     * it.
     */
    var currentClickedFilterId: Int = -1

    /**
     * Reuses a child already attached to the results frame, such as one the system restored after
     * recreating the fragment, and builds a new one only when none is found.
     */
    val videoSearchResultFragment by lazy {
        childFragmentManager.findFragmentById(R.id.lb_results_frame) as? VideoSearchResultFragment
            ?: VideoSearchResultFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the child only when it is not attached yet, so a restored child is never added a
        // second time.
        if (!videoSearchResultFragment.isAdded)
            childFragmentManager
                .beginTransaction()
                .add(R.id.lb_results_frame, videoSearchResultFragment)
                .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copies the clear button's width to the five divider views before the listeners are set
        // up.
        initSizeOfFilterViewsViews()
        initMicroPhoneNavigation()



        // hide the clear button and selected filters while the language box or a filter grid is shown
        viewDataBinding.llChangeLang.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every layout pass of the language box. Whatever other methods set, the clear
            // button and the chosen-filters row end up matching this rule after the next layout.
            if (viewDataBinding.llChangeLang.visibility == View.VISIBLE || viewDataBinding.gridFilters.visibility == View.VISIBLE) {
                viewDataBinding.buttonFilterClear.visibility = View.GONE
                viewDataBinding.listSelectedFilters.visibility = View.GONE
            } else {
                viewDataBinding.buttonFilterClear.visibility = View.VISIBLE
                viewDataBinding.listSelectedFilters.visibility = View.VISIBLE
            }
        }


        // Puts focus in the search field only when the results child has no adapter yet. On a
        // screen that already shows results, focus is left alone.
        if (videoSearchResultFragment.adapter == null) viewDataBinding.lbSearchBar.searchEditText.requestFocus()

        // init selected filters adapter
        initSelectedFiltersAdapter()

        initCategoryFilter()

        startListeningQuery()

        // filters category buttons
        initFilterByGenre()
        initFilterCountry()
        initFilterSort()
        initFilterType()

        // Gaining focus on the search field, including the request above, slides the custom
        // keyboard in. Losing focus does not hide it.
        viewDataBinding.lbSearchBar.searchEditText.setOnFocusChangeListener { v, hasFocus ->


            if (hasFocus) {
                toggleKeyboardVisibility(true)
            }
        }
        viewDataBinding.buttonFilterClear.setOnClickListener {
            // Acts only when a filter grid has been built and holds items; otherwise the press
            // does nothing.
            if (viewDataBinding.gridFilters.adapter != null && viewDataBinding.gridFilters.adapter!!.itemCount > 0) {
                toggleKeyboardVisibility(false)
                hideFilterDividers()
                viewDataBinding.gridFilters.visibility = View.GONE
                // Both view-model calls run before the chosen-filters row is emptied. The current
                // query is not resubmitted at this point.
                viewModel.onClearFilterRequested()
                viewModel.clearSelectedFilter()
                selectedFiltersAdapter.clear()
            }
        }

        initVoiceImgButton()

        viewDataBinding.buttonVoiceSearch.setOnClickListener {
            // Without the record-audio permission the press only asks for it. With the permission,
            // recording starts with the Persian language set.
            if (doesNotHaveRecordAudioPermission())
                askForAudioPermission()
            else
                onStartRecordingClicked(true)
        }


        // Keeps the system soft keyboard from opening on focus, since text comes from the
        // on-screen key grid instead.
        viewDataBinding.lbSearchBar.searchEditText.showSoftInputOnFocus = false
        // Only an ACTION_DOWN while keyboardEnabled is true is handled, and it is consumed. Every
        // other event, and every event once keyboardEnabled is false, returns false and goes to
        // the field's default handling.
        viewDataBinding.lbSearchBar.searchEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && keyboardEnabled) {
                viewDataBinding.lbSearchBar.searchEditText.inputType = InputType.TYPE_NULL
                viewDataBinding.lbSearchBar.searchEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)

                // Shows the custom keyboard only when the field already holds focus; otherwise the
                // keyboard slides away.
                toggleKeyboardVisibility(viewDataBinding.lbSearchBar.searchEditText.hasFocus())

                // After a layout switch, focus moves to the remembered key. findViewByPosition
                // returns null for a key that is not laid out, and then nothing gets focus.
                if (keyboardChanged) {
                    if (keyboardKeyPosition != RecyclerView.NO_POSITION) {
                        val v = viewDataBinding.gridKeys.layoutManager?.findViewByPosition(keyboardKeyPosition)
                        v?.requestFocus()
                    }
                    keyboardChanged = false
                }

                true
            } else false
        }

        // keyboard items
        val keysSpacingVertical =
            resources.getDimensionPixelSize(R.dimen.vertical_spacing_keyboard_item) / 2
        // Half of the spacing dimension goes both to the grid padding and to every side of each
        // key. Two neighbouring keys therefore sit one full dimension apart, and edge keys sit one
        // full dimension from the border. For a 20 px dimension each part is 10 px, giving 10 + 10
        // = 20 px both between keys and at the edges.
        viewDataBinding.gridKeys.setPadding(
            keysSpacingVertical,
            keysSpacingVertical,
            keysSpacingVertical,
            keysSpacingVertical
        )
        // Lets keys draw over the padding and past their own bounds instead of being cut at the
        // grid edge.
        viewDataBinding.gridKeys.clipToPadding = false
        viewDataBinding.gridKeys.clipChildren = false
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(keysSpacingVertical, keysSpacingVertical, keysSpacingVertical, keysSpacingVertical)
            }
        }
        viewDataBinding.gridKeys.addItemDecoration(itemDecoration)

        // filter items
        val itemsSpacing =
            resources.getDimensionPixelSize(R.dimen.vertical_spacing_filter_item) / 2
        (viewDataBinding.gridFilters.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Uses the same half-spacing scheme as the keys. Change animations are turned off just
        // above, so a filter item that changes is redrawn in place without a crossfade.
        viewDataBinding.gridFilters.setPadding(itemsSpacing, itemsSpacing, itemsSpacing, itemsSpacing)
        viewDataBinding.gridFilters.clipToPadding = false
        viewDataBinding.gridFilters.clipChildren = false
        val itemFiltersDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(itemsSpacing, itemsSpacing, itemsSpacing, itemsSpacing)
            }
        }
        viewDataBinding.gridFilters.addItemDecoration(itemFiltersDecoration)

        // Every new view starts on layout 0, the Persian letter keys.
        initSearchKeyboardAdapter( 0)

        // selected filter items
        val selectedFiltersSpacingVertical =
            resources.getDimensionPixelSize(R.dimen.vertical_spacing_filter_list) / 2
        (viewDataBinding.listSelectedFilters.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The chosen-filters row gets no padding, only the half-spacing item offsets. Its first
        // and last chips therefore sit half a dimension from the ends of the row.
        viewDataBinding.listSelectedFilters.clipToPadding = false
        viewDataBinding.listSelectedFilters.clipChildren = false
        val selectedItemFiltersDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(
                    selectedFiltersSpacingVertical,
                    selectedFiltersSpacingVertical,
                    selectedFiltersSpacingVertical,
                    selectedFiltersSpacingVertical
                )
            }
        }
        viewDataBinding.listSelectedFilters.addItemDecoration(selectedItemFiltersDecoration)
    }

    fun startListeningQuery() {

    }


    /**
     * The ToggleKeyboard action only ever shows the keyboard and never hides it. Every other
     * action goes to the base class.
     */
    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.Tv.Search.ToggleKeyboard -> {
                toggleKeyboardVisibility(true)
            }
            else -> super.handleUiAction(actions)
        }
    }


    /**
     * All five show methods follow the same steps. They hide the chosen-filters row and the clear
     * button, tell the view model which filter is being picked, rebuild that filter's adapter into
     * the shared grid, and then show the matching divider and the grid. Opening one filter
     * replaces whatever adapter the grid held before.
     */
    fun showCategoryFilters() {
        showSelectedFilters(false)
        viewModel.onSelectCategoryRequested()
        initCategoryFilterAdapter()
        viewDataBinding.buttonFilterClear.visibility = View.GONE
        viewDataBinding.viewFilterCategory.visibility = View.VISIBLE
        viewDataBinding.gridFilters.visibility = View.VISIBLE
    }

    fun showTypeFilters() {
        showSelectedFilters(false)
        viewModel.onSelectVideoTypeRequested()
        initVideoTypeFilterAdapter()
        viewDataBinding.buttonFilterClear.visibility = View.GONE
        viewDataBinding.viewFilterType.visibility = View.VISIBLE
        viewDataBinding.gridFilters.visibility = View.VISIBLE
    }

    fun showSortFilters() {
        showSelectedFilters(false)
        viewModel.onSelectSortByRequested()
        initSortByFilterAdapter()
        viewDataBinding.buttonFilterClear.visibility = View.GONE
        viewDataBinding.viewFilterSort.visibility = View.VISIBLE
        viewDataBinding.gridFilters.visibility = View.VISIBLE
    }

    fun showTerritoryFilters() {
        showSelectedFilters(false)
        viewModel.onSelectTerritoryRequested()
        initTerritoryFilterAdapter()
        viewDataBinding.buttonFilterClear.visibility = View.GONE
        viewDataBinding.viewFilterCountry.visibility = View.VISIBLE
        viewDataBinding.gridFilters.visibility = View.VISIBLE
    }


    fun showGenreFilters() {
        showSelectedFilters(false)
        viewModel.onSelectGenreRequested()
        initGenreFilterAdapter()
        viewDataBinding.buttonFilterClear.visibility = View.GONE
        viewDataBinding.viewFilterGenre.visibility = View.VISIBLE
        viewDataBinding.gridFilters.visibility = View.VISIBLE
    }


    /**
     * Each hide method undoes only its own divider, hides the grid, and brings back the
     * chosen-filters row and the clear button. The adapter stays attached to the grid, so the
     * clear button still finds items in it.
     */
    fun hideCategoryFilters() {
        showSelectedFilters(true)
        viewDataBinding.viewFilterCategory.visibility = View.GONE
        viewDataBinding.gridFilters.visibility = View.GONE
        viewDataBinding.buttonFilterClear.visibility = View.VISIBLE
    }

    fun hideGenreFilters() {
        showSelectedFilters(true)
        viewDataBinding.viewFilterGenre.visibility = View.GONE
        viewDataBinding.gridFilters.visibility = View.GONE
        viewDataBinding.buttonFilterClear.visibility = View.VISIBLE
    }

    fun hideTerritoryFilters() {
        showSelectedFilters(true)
        viewDataBinding.viewFilterCountry.visibility = View.GONE
        viewDataBinding.gridFilters.visibility = View.GONE
        viewDataBinding.buttonFilterClear.visibility = View.VISIBLE
    }

    fun hideSortFilters() {
        showSelectedFilters(true)
        viewDataBinding.viewFilterSort.visibility = View.GONE
        viewDataBinding.gridFilters.visibility = View.GONE
        viewDataBinding.buttonFilterClear.visibility = View.VISIBLE
    }

    fun hideTypeFilters() {
        showSelectedFilters(true)
        viewDataBinding.viewFilterType.visibility = View.GONE
        viewDataBinding.gridFilters.visibility = View.GONE
        viewDataBinding.buttonFilterClear.visibility = View.VISIBLE
    }

    /**
     * Also calls showSelectedFilters(true), so the row and the clear button come back while all
     * five dividers are hidden. The grid itself is left as it is.
     */
    fun hideFilterDividers() {
        showSelectedFilters(true)
        viewDataBinding.viewFilterCategory.visibility = View.GONE
        viewDataBinding.viewFilterCountry.visibility = View.GONE
        viewDataBinding.viewFilterGenre.visibility = View.GONE
        viewDataBinding.viewFilterSort.visibility = View.GONE
        viewDataBinding.viewFilterType.visibility = View.GONE
    }

    /**
     * Each filter adapter's focus listener calls this. When focus sits on a start or end item,
     * positions 0 to 4 send focus to the button in the same column of the button row: Type, Genre,
     * Category, Country, Sort. Position 5 or higher, or a false flag, leaves focus where it is.
     */
    fun navigateToFilterButtons(isLastStartOrEndItem: Boolean, itemPosition: Int) {
        if (isLastStartOrEndItem) {
            // move to top buttons
            when (itemPosition) {
                0 -> {
                    viewDataBinding.buttonFilterType.requestFocusWithPost()
                }
                1 -> {
                    viewDataBinding.buttonFilterGenre.requestFocusWithPost()
                }
                2 -> {
                    viewDataBinding.buttonFilterCategory.requestFocusWithPost()
                }
                3 -> {
                    viewDataBinding.buttonFilterCountry.requestFocusWithPost()
                }
                4 -> {
                    viewDataBinding.buttonFilterSort.requestFocusWithPost()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Builds the chosen-filters row from the view model's saved filters when any exist, which is
     * how filters saved in onPause come back after the view is rebuilt.
     */
    fun initSelectedFiltersAdapter() {
        selectedFiltersAdapter = SelectedFiltersAdapter(
            if (viewModel.isFiltersSelected()) viewModel.selectedFilters() else arrayListOf(),
            SelectedFiltersAdapter.OnClickListener {

                // Codes 33, 22 and 180 match the codes that the genre, category and territory
                // adapters pass to addItems. Each branch removes the chip from both the row and
                // the view model before it updates the matching selection.
                when (it.type) {
                    // genre
                    33 -> {
                        // removeItem with a type returns the chips of that type that remain. Every
                        // one of them is cast to a genre row, so code 33 must only ever tag genre
                        // rows. The whole remaining set then replaces the view model's genre
                        // selection.
                        val updatedArrayList = selectedFiltersAdapter.removeItem(it, it.type)
                        viewModel.removeItem(it)
                        viewModel.onFilterGenreItemsSelected(updatedArrayList.map { genreItem -> (genreItem as AppListRowModel.FilterGrid.GenreGridRow).genreModel })
                        // Every removal reruns the search with the current field text, so the
                        // results drop the removed filter at once. The submit also hides the
                        // keyboard and any open filter grid.
                        onQueryTextSubmit(viewDataBinding.lbSearchBar.searchEditText.text.toString())
                    }
                    // category
                    22 -> {
                        val updatedArrayList = selectedFiltersAdapter.removeItem(it, it.type)
                        viewModel.removeItem(it)
                        viewModel.onFilterCategoryItemsSelected(updatedArrayList.map { genreItem -> (genreItem as AppListRowModel.FilterGrid.CategoryGridRow).category })
                        onQueryTextSubmit(viewDataBinding.lbSearchBar.searchEditText.text.toString())

                    }
                    // territory
                    180 -> {
                        val updatedArrayList = selectedFiltersAdapter.removeItem(it, it.type)
                        viewModel.removeItem(it)
                        viewModel.onFilterTerritoryItemsSelected(updatedArrayList.map { genreItem -> (genreItem as AppListRowModel.FilterGrid.TerritoryGridRow).territoryModel })
                        onQueryTextSubmit(viewDataBinding.lbSearchBar.searchEditText.text.toString())

                    }
                    // sort by
                    190 -> {
                        // Sort allows a single choice, so removing its chip resets the view model
                        // to FilterUtils.sortByDefault rather than to an empty choice.
                        selectedFiltersAdapter.removeItem(it)
                        viewModel.removeItem(it)
                        viewModel.onFilterSortByItemSelected(FilterUtils.sortByDefault)
                        onQueryTextSubmit(viewDataBinding.lbSearchBar.searchEditText.text.toString())

                    }
                    // video type
                    191 -> {
                        selectedFiltersAdapter.removeItem(it)
                        viewModel.removeItem(it)
                        // Removing the video type chip passes null to the view model as the video
                        // type.
                        viewModel.onVideoTypeChanged(null)
                        onQueryTextSubmit(viewDataBinding.lbSearchBar.searchEditText.text.toString())
                    }
                }
            }
        )
        // The chosen filters scroll in one horizontal line.
        val layout = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        viewDataBinding.listSelectedFilters.layoutManager = layout
        viewDataBinding.listSelectedFilters.adapter = selectedFiltersAdapter
    }

    /**
     * Single-choice filter. The clicked row's selected flag decides whether its chip is added to
     * or removed from the chosen-filters row. The view model then gets the row's model, or null on
     * deselect, and the search reruns with the current text.
     */
    fun initVideoTypeFilterAdapter() {
        videoTypeFilterAdapter = FiltersVideoTypeAdapter(filtersSpanCount,
            viewModel.getVideoTypeFilter(),
            viewModel.getSelectedVideoTypeFilter(),
            FiltersVideoTypeAdapter.OnClickListener {
                if (it.selected) selectedFiltersAdapter.addItem(it) else selectedFiltersAdapter.removeItem(it)
                viewModel.onVideoTypeChanged(if (it.selected) (it as AppListRowModel.FilterGrid.VideoTypeGridRow).videoTypeModel else null)
                onQueryTextSubmit(viewDataBinding.lbSearchBar.searchEditText.text.toString())
            }, FiltersVideoTypeAdapter.OnFocusChangeListener { isLastStartOrEndItem, itemPosition ->
                navigateToFilterButtons(isLastStartOrEndItem, itemPosition)
            }
        )
        // A new GridLayoutManager goes with each new adapter, with the same five columns every
        // time.
        val layoutManager = GridLayoutManager(requireContext(), filtersSpanCount)
        viewDataBinding.gridFilters.layoutManager = layoutManager
        viewDataBinding.gridFilters.adapter = videoTypeFilterAdapter
    }

    /**
     * Same single-choice flow as video type, except that a deselect falls back to
     * FilterUtils.sortByDefault instead of null.
     */
    fun initSortByFilterAdapter() {
        sortByFilterAdapter = FiltersSortByAdapter(filtersSpanCount,
            viewModel.getSortByFilter(),
            viewModel.getSelectedSortByFilter(),
            FiltersSortByAdapter.OnClickListener {
                if (it.selected) selectedFiltersAdapter.addItem(it) else selectedFiltersAdapter.removeItem(it)
                viewModel.onFilterSortByItemSelected(if (it.selected) (it as AppListRowModel.FilterGrid.SortByGridRow).sortByModel else FilterUtils.sortByDefault)
                onQueryTextSubmit(viewDataBinding.lbSearchBar.searchEditText.text.toString())
            }, FiltersSortByAdapter.OnFocusChangeListener { isLastStartOrEndItem, itemPosition ->
                navigateToFilterButtons(isLastStartOrEndItem, itemPosition)
            }
        )
        val layoutManager = GridLayoutManager(requireContext(), filtersSpanCount)
        viewDataBinding.gridFilters.layoutManager = layoutManager
        viewDataBinding.gridFilters.adapter = sortByFilterAdapter
    }

    /**
     * Multi-choice filter. The adapter hands back its full current selection, and addItems files
     * it under code 180 in the chosen-filters row. The same list, mapped to territory models,
     * becomes the view model's territory selection before the search reruns.
     */
    fun initTerritoryFilterAdapter() {
        territoryFilterAdapter = FiltersTerritoryAdapter(filtersSpanCount,
            viewModel.getTerritoriesFilter(),
            viewModel.getSelectedTerritoriesFilter(),
            FiltersTerritoryAdapter.OnClickListener {
                selectedFiltersAdapter.addItems(it, 180)
                viewModel.onFilterTerritoryItemsSelected(it.map { territoryItem -> (territoryItem as AppListRowModel.FilterGrid.TerritoryGridRow).territoryModel })
                onQueryTextSubmit(viewDataBinding.lbSearchBar.searchEditText.text.toString())
            }, FiltersTerritoryAdapter.OnFocusChangeListener { isLastStartOrEndItem, itemPosition ->
                navigateToFilterButtons(isLastStartOrEndItem, itemPosition)
            }
        )
        val layoutManager = GridLayoutManager(requireContext(), filtersSpanCount)
        viewDataBinding.gridFilters.layoutManager = layoutManager
        viewDataBinding.gridFilters.adapter = territoryFilterAdapter
    }

    /**
     * Same multi-choice flow as territory, using code 33 and genre models.
     */
    fun initGenreFilterAdapter() {
        genreFilterAdapter = FiltersGenreAdapter(filtersSpanCount,
            viewModel.getGenresFilter(),
            viewModel.getSelectedGenresFilter(),
            FiltersGenreAdapter.OnClickListener {
                selectedFiltersAdapter.addItems(it, 33)
                viewModel.onFilterGenreItemsSelected(it.map { genreItem -> (genreItem as AppListRowModel.FilterGrid.GenreGridRow).genreModel })
                onQueryTextSubmit(viewDataBinding.lbSearchBar.searchEditText.text.toString())
            }, FiltersGenreAdapter.OnFocusChangeListener { isLastStartOrEndItem, itemPosition ->
                navigateToFilterButtons(isLastStartOrEndItem, itemPosition)
            }
        )
        val layoutManager = GridLayoutManager(requireContext(), filtersSpanCount)
        viewDataBinding.gridFilters.layoutManager = layoutManager
        viewDataBinding.gridFilters.adapter = genreFilterAdapter
    }

    /**
     * Same multi-choice flow as territory, using code 22 and category models.
     */
    fun initCategoryFilterAdapter() {
        categoryFilterAdapter = FiltersCategoryAdapter(filtersSpanCount,
            viewModel.getCategoriesFilter(),
            viewModel.getSelectedCategoriesFilter(),
            FiltersCategoryAdapter.OnClickListener {
                selectedFiltersAdapter.addItems(it, 22)
                viewModel.onFilterCategoryItemsSelected(it.map { categoryItem -> (categoryItem as AppListRowModel.FilterGrid.CategoryGridRow).category })
                onQueryTextSubmit(viewDataBinding.lbSearchBar.searchEditText.text.toString())
            }, FiltersCategoryAdapter.OnFocusChangeListener { isLastStartOrEndItem, itemPosition ->
                navigateToFilterButtons(isLastStartOrEndItem, itemPosition)
            }
        )
        val layoutManager = GridLayoutManager(requireContext(), filtersSpanCount)
        viewDataBinding.gridFilters.layoutManager = layoutManager
        viewDataBinding.gridFilters.adapter = categoryFilterAdapter
    }


    /**
     * Opens the language box for voice input. The microphone button turns green, and the filter
     * bar, the clear button and the chosen-filters row are hidden; hideLang undoes each of these
     * steps.
     */
    fun showLang() {
        viewDataBinding.buttonVoiceSearch.setBackgroundResource(R.drawable.tv_filter_button_green)
        viewDataBinding.llChangeLang.visibility = View.VISIBLE
        viewDataBinding.llFillterBar.visibility = View.GONE
        viewDataBinding.buttonFilterClear.visibility = View.GONE
        showSelectedFilters(false)
    }

    fun hideLang() {
        viewDataBinding.buttonVoiceSearch.setBackgroundResource(R.drawable.tv_filter_button)
        viewDataBinding.llChangeLang.visibility = View.GONE
        viewDataBinding.llFillterBar.visibility = View.VISIBLE
        viewDataBinding.buttonFilterClear.visibility = View.VISIBLE
        showSelectedFilters(true)
    }

    /**
     * Also resets currentClickedFilterId to -1, so the next Enter on any filter button opens its
     * grid.
     */
    fun hideFilters() {
        hideFilterDividers()
        viewDataBinding.gridFilters.visibility = View.GONE
        viewDataBinding.buttonFilterClear.visibility = View.VISIBLE
        currentClickedFilterId = -1
    }

    /**
     * Acts only on a real change. Showing a hidden keyboard slides it up and focuses the first
     * key, and hiding a visible keyboard slides it down. Without a context, such as while
     * detached, nothing happens.
     */
    fun toggleKeyboardVisibility(show: Boolean) {
        context?.let { context ->
            if (show) {
                if (viewDataBinding.rlKeyboard.visibility == View.GONE) {
                    val slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
                    viewDataBinding.rlKeyboard.startAnimation(slideUpAnimation)
                    viewDataBinding.rlKeyboard.visibility = View.VISIBLE
                    // findViewByPosition returns null until the key at 0 is laid out, so right
                    // after a rebuild focus may stay where it was.
                    viewDataBinding.gridKeys.layoutManager?.findViewByPosition(0)?.let { view ->
                        view.requestFocusWithPost()
                    }
                }
            } else {
                if (viewDataBinding.rlKeyboard.visibility == View.VISIBLE) {
                    val slideDownAnimation =
                        AnimationUtils.loadAnimation(context, R.anim.slide_down)
                    viewDataBinding.rlKeyboard.startAnimation(slideDownAnimation)
                    viewDataBinding.rlKeyboard.visibility = View.GONE
                }
            }
        }
    }

    // keyboardLanguage: 0 Persian, 1 Persian symbols, 2 English, 3 English symbols
    fun initSearchKeyboardAdapter( keyboardLanguage: Int) {
        // Persian letters use their own span count. Persian symbols, English letters and English
        // symbols all share the English count, and any other value falls back to the Persian
        // count.
        val mKeyboardRowItems: Int = when (keyboardLanguage) {
            0 -> MyApplication.application.resources.getInteger(
                R.integer.persian_keyboard_span_count
            )

            1, 2, 3 -> MyApplication.application.resources.getInteger(
                R.integer.english_keyboard_span_count
            )

            else -> MyApplication.application.resources.getInteger(R.integer.persian_keyboard_span_count)
        }
        searchKeyboardAdapter = ImprovedSearchKeyboardAdapter(mKeyboardRowItems,
            ImprovedSearchKeyboardAdapter.OnClickListener {
                // The key's type decides its action; a key whose type is not listed does nothing.
                when (it.type) {
                    "language" -> {
                        // A language key moves from either Persian layout (0 or 1) to English
                        // letters (2), and from either English layout (2 or 3) to Persian letters
                        // (0). It records the pressed key's index in the target list so that focus
                        // can return to it. The call rebuilds the grid from inside the old
                        // adapter's click listener.
                        keyboardChanged = true
                        when (keyboardLanguage) {
                            0, 1 -> {
                                keyboardKeyPosition = viewModel.englishKeys.indexOf(it)
                                initSearchKeyboardAdapter(
                                    2,
                                )
                            }

                            2, 3 -> {
                                keyboardKeyPosition = viewModel.persianKeys.indexOf(it)
                                initSearchKeyboardAdapter(
                                    0,
                                )
                            }
                        }

                        // After the rebuild, the first key gets focus 300 ms later, once the new
                        // grid has had time to lay out. The posted block returns early if the
                        // fragment is no longer added or has no view.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            if (!isAdded || view == null) return@postDelayed
                            viewDataBinding.gridKeys.layoutManager?.findViewByPosition(0)?.let { view ->
                                view.requestFocusWithPost()
                            }
                        }, 300)
                    }

                    "symbol" -> {
                        // A symbol key switches between letters and symbols within one language: 0
                        // and 1 swap, and 2 and 3 swap. Unlike the language key, the recorded
                        // index comes from the list the key was pressed on, not from the target
                        // list.
                        keyboardChanged = true
                        when (keyboardLanguage) {
                            0 -> {
                                keyboardKeyPosition = viewModel.persianKeys.indexOf(it)
                                initSearchKeyboardAdapter(
                                    1,
                                )
                            }

                            2 -> {
                                keyboardKeyPosition = viewModel.englishKeys.indexOf(it)
                                initSearchKeyboardAdapter(
                                    3,
                                )
                            }

                            3 -> {
                                keyboardKeyPosition = viewModel.englishSpecialKeys.indexOf(it)
                                initSearchKeyboardAdapter(
                                    2,
                                )
                            }

                            1 -> {
                                keyboardKeyPosition =
                                    viewModel.persianSpecialKeys.indexOf(it)
                                initSearchKeyboardAdapter(
                                    0,
                                )
                            }
                        }

                    }

                    "alphabet" -> {
                        keyboardChanged = false
                        // Inserts the key label at the cursor by rebuilding the whole text.
                        // setText replaces the content, so the cursor is set again afterwards, one
                        // step to the right. For "abc" with the cursor at 1 and label "x", the
                        // text becomes "axbc" and the cursor moves to 2.
                        val cursorPosition = viewDataBinding.lbSearchBar.searchEditText.selectionStart
                        viewDataBinding.lbSearchBar.searchEditText.setText(
                            StringBuilder(
                                viewDataBinding.lbSearchBar.searchEditText.text
                            )
                                .insert(cursorPosition, it.label).toString()
                        )
                        viewDataBinding.lbSearchBar.searchEditText.setSelection(cursorPosition + 1)
                    }

                    "delete" -> {
                        keyboardChanged = false
                        // Deletes the character before the cursor, but only when there is text and
                        // the cursor is past the start. For "abc" with the cursor at 2, the text
                        // becomes "ac" and the cursor moves to 1; with the cursor at 0, nothing
                        // changes.
                        if (!viewDataBinding.lbSearchBar.searchEditText.text.isNullOrEmpty()) {

                            val cursorPosition = viewDataBinding.lbSearchBar.searchEditText.selectionStart

                            if (cursorPosition > 0) {
                                viewDataBinding.lbSearchBar.searchEditText.text.delete(cursorPosition - 1, cursorPosition)
                                viewDataBinding.lbSearchBar.searchEditText.setSelection(cursorPosition - 1)
                            }
                        }

                    }

                    "space" -> {
                        keyboardChanged = false
                        // Same insertion as a letter key, using a single space character.
                        val cursorPosition = viewDataBinding.lbSearchBar.searchEditText.selectionStart
                        viewDataBinding.lbSearchBar.searchEditText.setText(
                            StringBuilder(
                                viewDataBinding.lbSearchBar.searchEditText.text
                            )
                                .insert(cursorPosition, "\u0020").toString()

                        )
                        viewDataBinding.lbSearchBar.searchEditText.setSelection(cursorPosition + 1)
                    }

                    "done" -> {
                        keyboardChanged = false
                        // An empty field is never submitted from the keyboard.
                        if (!viewDataBinding.lbSearchBar.searchEditText.text.isNullOrEmpty())
                            onQueryTextSubmit(viewDataBinding.lbSearchBar.searchEditText.text.toString())
                    }
                    "LEFT" -> {

                        // Moves the cursor one step back and stops at 0.
                        val cursorPosition = viewDataBinding.lbSearchBar.searchEditText.selectionStart
                        if (cursorPosition > 0) {
                            viewDataBinding.lbSearchBar.searchEditText.setSelection(cursorPosition - 1)
                        }

                    }
                    "RIGHT" -> {

                        val cursorPosition = viewDataBinding.lbSearchBar.searchEditText.selectionStart
                        // Moves the cursor one step forward only while a character follows it. For
                        // text of length 3 with the cursor at 3, nothing moves.
                        if (viewDataBinding.lbSearchBar.searchEditText.text.length >= cursorPosition + 1) {
                            viewDataBinding.lbSearchBar.searchEditText.setSelection(cursorPosition + 1)
                        }

                    }
                }
            },
            ImprovedSearchKeyboardAdapter.OnMakeSearchEditTextFocusedListener {
                // When the listener passes true, the keyboard slides away and focus goes to the
                // clear filter button.
                if (it) {
                    toggleKeyboardVisibility(false)
                    focuseonClear()
                }
            }, ImprovedSearchKeyboardAdapter.OnChangePositionListener { _, _ -> }
        )
        // The key list shown matches the layout number, with Persian letters as the fallback.
        searchKeyboardAdapter.submitList(when (keyboardLanguage) {
                0 -> viewModel.persianKeys
                1 -> viewModel.persianSpecialKeys
                2 -> viewModel.englishKeys
                3 -> viewModel.englishSpecialKeys
                else -> viewModel.persianKeys
            })


        val gridLayoutManager = GridLayoutManager(requireContext(), mKeyboardRowItems)
        // Every key takes exactly one column, so each row holds mKeyboardRowItems keys.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }

        // Layout 0 uses 13 columns and the Persian margin dimension; every other layout uses 11
        // columns and the English one. Both the left and right margins read the start-margin
        // dimension, so the two sides are always equal.
        if (keyboardLanguage == 0) {
            viewDataBinding.gridKeys.setColumnCount(13)
            viewDataBinding.gridKeys.layoutParams = (
                    viewDataBinding.gridKeys.layoutParams as RelativeLayout.LayoutParams).also { margin ->

                margin.leftMargin = resources.getDimension(R.dimen.persian_keyboard_margin_start)
                    .toInt()
                margin.rightMargin = resources.getDimension(R.dimen.persian_keyboard_margin_start)
                    .toInt()
            }
            Log.i("SearchFragment", "PERSIAN_CHARACTER: ")
        } else {
            Log.i("SearchFragment", "english: ")
            viewDataBinding.gridKeys.setColumnCount(11)
            viewDataBinding.gridKeys.layoutParams = (
                    viewDataBinding.gridKeys.layoutParams as RelativeLayout.LayoutParams).also { margin ->

                margin.leftMargin = resources.getDimension(R.dimen.english_keyboard_margin_start)
                    .toInt()
                margin.rightMargin = resources.getDimension(R.dimen.english_keyboard_margin_start)
                    .toInt()
            }
        }




        // The layout manager and adapter are swapped last, after the column count and margins are
        // set. notifyDataSetChanged then forces a full rebind of the new adapter.
        viewDataBinding.gridKeys.layoutManager = gridLayoutManager
        viewDataBinding.gridKeys.adapter = searchKeyboardAdapter
        searchKeyboardAdapter.notifyDataSetChanged()
    }


    /**
     * Finds the search bar inside the search frame and listens for query changes. When the text
     * becomes empty while filters are set, the query is submitted first, so clearing the text
     * still runs a search by filters alone; after that, the change is always passed on to the view
     * model.
     */
    override fun doOtherTasks() {
        mSearchBar = viewDataBinding.lbSearchFrame.findViewById<View>(R.id.lb_search_bar) as CustomSearchBar

        mSearchBar?.setSearchBarListener(object : CustomSearchBar.SearchBarListener {
            override fun onSearchQueryChange(query: String) {
                if (query.isEmpty() && viewModel.isFiltersSet()) onQueryTextSubmit(query)
                onQueryTextChange(query)
            }

            override fun onKeyboardDismiss(query: String) {
            }
        })
    }

    /**
     * A null text is ignored. True is returned either way.
     */
    fun onQueryTextChange(newText: String?): Boolean {
        newText?.let { viewModel.updateQuery(it) }
        return true
    }

    /**
     * A submit turns keyboardEnabled off, closes any filter grid, clears the old results before
     * asking for new ones, and hides the keyboard. A null query does nothing, but true is still
     * returned.
     */
    fun onQueryTextSubmit(query: String?): Boolean {
        query?.let {
            keyboardEnabled = false
            hideFilters()
            viewModel.clearSearchResult()
            viewModel.searchRequested(it)
            toggleKeyboardVisibility(false)
        }
        return true
    }

    /**
     * The view model is kept in this fragment's own store and is built by the factory from the
     * application.
     */
    override fun generateViewModel(): SearchViewModel =
        ViewModelProvider(
            viewModelStore,
            GeneralViewModelFactory(requireActivity().application)
        ).get(SearchViewModel::class.java)

    override fun getLayoutResource(): Int = R.layout.fragment_search
    /**
     * Gives the layout binding the view model so that its bound expressions can read it.
     */
    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }


    /**
     * When results exist, focus goes into the results child and its last selection is restored.
     * When there are none, focus falls back to the Type filter button.
     */
    fun restoreSelection() {
        if (videoSearchResultFragment.adapter.size() > 0) {
            videoSearchResultFragment.requireView().requestFocus()
            videoSearchResultFragment.restoreSelection()
        } else {
            viewDataBinding.buttonFilterType.requestFocusWithPost()
        }
    }

    /**
     * This is not a pure query. An open keyboard is closed and disabled, focus moves into the
     * results, and true is returned. A closed keyboard leaves everything as it is, and false is
     * returned.
     */
    fun isKeyboardOpen(): Boolean {
        if (viewDataBinding.rlKeyboard.visibility == View.VISIBLE) {
            toggleKeyboardVisibility(false)
            keyboardEnabled = false
            videoSearchResultFragment.requireView().requestFocus()
            videoSearchResultFragment.restoreSelection()
            return true
        } else return false
    }

    fun hideFilterListener() {
        toggleKeyboardVisibility(false)
        hideFilters()
    }

    /**
     * Setting keyboardEnabled to false stops later touches on the search field from reopening the
     * keyboard.
     */
    fun hideCustomKeyboard() {
        keyboardEnabled = false
        toggleKeyboardVisibility(false)
    }

    /**
     * Closes any filter grid and disables the keyboard before focus moves to the clear button.
     */
    fun focusOnClearFilterButton() {
        hideFilters()
        keyboardEnabled = false
        focuseonClear()
    }

    fun focuseonClear() {
        viewDataBinding.buttonFilterClear.requestFocus()
    }

    fun hideKeyboardOnNewRows() {
        // Returns when the fragment is no longer added. A null results view is skipped before the
        // keyboard is hidden.
        if (!isAdded) return
        videoSearchResultFragment.view?.requestFocus()
        hideCustomKeyboard()
    }

    fun fetchMore() {
        viewModel.fetchMore()
    }

    override fun onPause() {
        super.onPause()
        // Hands the chosen filter rows to the view model only when the row was built and holds at
        // least one chip; an empty row is never passed.
        if (this::selectedFiltersAdapter.isInitialized && selectedFiltersAdapter.itemCount > 0) viewModel.addFilters(selectedFiltersAdapter.currentList)
    }

    override fun onStart() {
        super.onStart()
        // 150 ms after start, the keyboard opens only if the fragment still has a view, the
        // keyboard is hidden, the search field is not focused, and the results child is empty. A
        // screen that already shows results keeps focus on them.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded && view != null && viewDataBinding.rlKeyboard.visibility != View.VISIBLE && !viewDataBinding.lbSearchBar.searchEditText.hasFocus() && videoSearchResultFragment.adapter.size() <= 0){
                enableKeyboard()
            }
        }, 150)
    }

    override fun onDestroy() {
        // The view model's state cache is dropped only when the fragment is being removed and the
        // activity is not changing configuration. A rotation or resize therefore keeps the cached
        // search.
        if (isViewModelInitialized && isRemoving && requireActivity().isChangingConfigurations.not()) {
            viewModel.disableStateCache()
        }
        // Releases the recognizer only if one was ever created.
        if (this::speech.isInitialized) speech.destroy()
        super.onDestroy()
    }

    /**
     * Puts the screen into typing mode: dividers and grid close, the keyboard is allowed and
     * shown, and the search field gets focus. The last step focuses the first key even when the
     * keyboard was already visible, a case in which toggleKeyboardVisibility does nothing.
     */
    fun enableKeyboard() {
        hideFilterDividers()
        viewDataBinding.gridFilters.visibility = View.GONE
        keyboardEnabled = true
        toggleKeyboardVisibility(true)
        viewDataBinding.lbSearchBar.searchEditText.requestFocus()
        if (viewDataBinding.rlKeyboard.visibility == View.VISIBLE) {
            viewDataBinding.gridKeys.layoutManager?.findViewByPosition(0)?.let {
                it.requestFocusWithPost()
            }
        }
    }

    fun initVoiceImgButton() {

    }

    /**
     * persionLang set to true adds the fa-IR language; false leaves the recognizer's default
     * language. The microphone stays tinted red until onResults or onError sets it back to white.
     */
    fun onStartRecordingClicked(persionLang: Boolean) {
        setupSpeechRecognition(persionLang)
        //Change the color of the microphone
        viewDataBinding.buttonVoiceSearch.setColorFilter(Color.RED)
        //Start processing the voice
        speech.startListening(actionRecognizeSpeechIntent)
        //Text if listening started
        viewDataBinding.lbSearchBar.searchEditText.hint = "Listening…"
        enableKeyboard()
    }

    fun setupSpeechRecognition(persionLang: Boolean) {

        // Only one recognizer is kept alive: the old one is destroyed before the new one replaces
        // it.
        if (this::speech.isInitialized) speech.destroy()
        speech = SpeechRecognizer.createSpeechRecognizer(requireActivity().applicationContext)
        actionRecognizeSpeechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        actionRecognizeSpeechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // RecognizerIntent.EXTRA_DICTATION_MODE, which the SDK's public API no longer names.
        actionRecognizeSpeechIntent.putExtra(
            "android.speech.extra.DICTATION_MODE", true
        )
        //Setup persian language
        if (persionLang)
            actionRecognizeSpeechIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE, "fa-IR"
            )
        // Speech callbacks are delivered to this fragment's RecognitionListener methods.
        speech.setRecognitionListener(this)
    }

    /**
     * Returns true when the record-audio permission has not been granted.
     */
    fun doesNotHaveRecordAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED
    }

    fun askForAudioPermission() {
        // Runtime permission requests exist only from API 23 on, so nothing is asked on older
        // devices. Request code 1 is the case checked in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.RECORD_AUDIO),
                1
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
            }
        }
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
    }

    /**
     * On any recognizer error the session is cancelled, the microphone tint goes back to white,
     * and the field hint is replaced with a fixed message.
     */
    override fun onError(error: Int) {
        speech.cancel()
        //Change the color of the microphone
        viewDataBinding.buttonVoiceSearch.setColorFilter(Color.WHITE)
        //error message ...
        viewDataBinding.lbSearchBar.searchEditText.hint = "لطفا دوباره تلاش نمایید."
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }

    /**
     * Partial results are only logged. The field is filled only from final results.
     */
    override fun onPartialResults(partialResults: Bundle?) {
        Log.d("RecognitionListener", "onPartialResults()")
    }

    override fun onReadyForSpeech(params: Bundle?) {
    }

    /**
     * All candidate strings are joined with single spaces and then trimmed, so ["a", "b"] gives "a
     * b". A result equal to one fixed literal is replaced by another, and any other result is
     * kept. The field is filled, and a non-empty result is submitted at once. A null bundle or a
     * missing list changes nothing, except that the tint has already turned white.
     */
    override fun onResults(results: Bundle?) {
        //Change the color of the microphone
        viewDataBinding.buttonVoiceSearch.setColorFilter(Color.WHITE)
        val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        matches?.let {
            val sb = StringBuilder()
            for (i in it) {
                sb.append(i + " ")
            }
            var finalResult = sb.toString().trim()
            // replace a misrecognized title with the intended one
            finalResult = when (finalResult) {
                "۵۰۰" -> "خون سرد"
                else -> finalResult
            }
            viewDataBinding.lbSearchBar.searchEditText.setText(finalResult)
            keyboardChanged = false
            if (!viewDataBinding.lbSearchBar.searchEditText.text.isNullOrEmpty())
                onQueryTextSubmit(viewDataBinding.lbSearchBar.searchEditText.text.toString())
        }

    }

    override fun onRmsChanged(rmsdB: Float) {
    }


    /**
     * Reads the clear button's width as it is at call time and gives all five divider views that
     * same width.
     */
    fun initSizeOfFilterViewsViews() {
        viewDataBinding.buttonFilterClear.width.also { size ->
            viewDataBinding.viewFilterType.layoutParams.width = size
            viewDataBinding.viewFilterSort.layoutParams.width = size
            viewDataBinding.viewFilterGenre.layoutParams.width = size
            viewDataBinding.viewFilterCountry.layoutParams.width = size
            viewDataBinding.viewFilterCategory.layoutParams.width = size
        }
    }

    /**
     * Wires D-pad movement for the microphone and the language box. Each key listener returns true
     * for every event, so default focus search never runs on these views and only the listed keys
     * move focus.
     */
    fun initMicroPhoneNavigation() {
        // On the microphone, Down goes to the Type filter, Right hides the keyboard and opens the
        // navigation menu, and Left opens typing mode.
        viewDataBinding.buttonVoiceSearch.setOnKeyListener { view: View, keyCode: Int, keyEvent: KeyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> viewDataBinding.buttonFilterType.requestFocus()
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        hideCustomKeyboard()
                        navigationMenuCallback.navMenuToggle(true)
                    }
                    KeyEvent.KEYCODE_DPAD_LEFT -> enableKeyboard()
                }
            }
            true
        }

        // Gaining focus on the microphone opens the language box and moves focus straight to the
        // Persian button, so the microphone itself seldom keeps focus.
        viewDataBinding.buttonVoiceSearch.setOnFocusChangeListener { view: View, b: Boolean ->
            if (b) {
                showLang()
                viewDataBinding.btnFa.requestFocus()
            }
        }


        // On the Persian button, Up returns to typing mode, Down and Left go to the English
        // button, Enter records in Persian, and Right opens the navigation menu. Each of these
        // except the move to English also closes the language box.
        viewDataBinding.btnFa.setOnKeyListener { view: View, keyCode: Int, keyEvent: KeyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // keyboard enable
                        enableKeyboard()
                        // close language box
                        hideLang()
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        viewDataBinding.btnEng.requestFocus()
                    }
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        viewDataBinding.btnEng.requestFocus()
                    }
                    // Without the permission, a request is made instead of recording. Either way
                    // the box closes and typing mode starts.
                    KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                        if (doesNotHaveRecordAudioPermission())
                            askForAudioPermission()
                        else
                            onStartRecordingClicked(true)
                        // close language box
                        hideLang()
                        enableKeyboard()
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // open the navigation menu
                        hideCustomKeyboard()
                        navigationMenuCallback.navMenuToggle(true)
                        // close language box
                        hideLang()

                    }
                }
            }
            true
        }

        // The English button mirrors the Persian one. Right goes back to Persian, Down and Left
        // close the box into typing mode, and Enter records with no language extra.
        viewDataBinding.btnEng.setOnKeyListener { view: View, keyCode: Int, keyEvent: KeyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // keyboard enable
                        hideLang()
                        enableKeyboard()
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT ->
                        viewDataBinding.btnFa.requestFocus()
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // keyboard enable
                        hideLang()
                        enableKeyboard()
                    }
                    KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                        if (doesNotHaveRecordAudioPermission())
                            askForAudioPermission()
                        else
                            onStartRecordingClicked(false)
                        // close language box
                        hideLang()
                        // keyboard enable
                        enableKeyboard()
                    }
                }
            }
            true
        }

    }

    /**
     * The filter buttons form a row of Type, Genre, Category, Country and Sort. Left moves to the
     * next button, Right moves to the previous one, Left on Sort wraps to Type, and Right on Type
     * opens the navigation menu. Down enters the first grid item when a grid is open, and
     * otherwise goes to the clear button.
     */
    fun initFilterType() {
        viewDataBinding.buttonFilterType.setOnKeyListener { view: View, keyCode: Int, keyEvent: KeyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            if (viewDataBinding.gridFilters.visibility == View.VISIBLE) {
                                // The first item may not be laid out yet; in that case the lookup
                                // returns null and focus stays on the button.
                                viewDataBinding.gridFilters.layoutManager?.findViewByPosition(0)
                                    ?.let {
                                        // first item inside drop down
                                        it.requestFocusWithPost()
                                    }
                            } else {
                                viewDataBinding.buttonFilterClear.requestFocus()
                            }
                        }
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            viewDataBinding.buttonFilterGenre.requestFocus()
                        }
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            viewDataBinding.buttonVoiceSearch.requestFocus()
                        }
                        // Enter hides the keyboard and every divider, then opens the Type grid
                        // unless that grid is already open for this button, in which case it
                        // closes. The button id is recorded either way. Two presses on Type open
                        // and then close the grid; Type followed by Genre switches the grid's
                        // content to genres.
                        KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                            //open dropDown menu Type
                            // show list of items
                            // make keyboard false
                            toggleKeyboardVisibility(false)
                            hideFilterDividers()
                            if (viewDataBinding.gridFilters.visibility == View.VISIBLE) {
                                // check if user is in another item then type
                                if (currentClickedFilterId != viewDataBinding.buttonFilterType.id)
                                    showTypeFilters()
                                else
                                    hideTypeFilters()
                            } else
                                showTypeFilters()

                            currentClickedFilterId = viewDataBinding.buttonFilterType.id

                        }
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            // open the navigation menu
                            hideCustomKeyboard()
                            navigationMenuCallback.navMenuToggle(true)
                        }
                    }
                }
            }
            true
        }
    }


    /**
     * On Category, Up opens typing mode, Left goes to Country, Right goes to Genre, and Enter
     * toggles the category grid using the same rule as Type.
     */
    fun initCategoryFilter() {
        viewDataBinding.buttonFilterCategory.setOnKeyListener { view: View, keyCode: Int, keyEvent: KeyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            enableKeyboard()
                        }
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            viewDataBinding.buttonFilterCountry.requestFocus()
                        }
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            viewDataBinding.buttonFilterGenre.requestFocus()
                        }
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            if (viewDataBinding.gridFilters.visibility == View.VISIBLE) {
                                viewDataBinding.gridFilters.layoutManager?.findViewByPosition(0)
                                    ?.let {
                                        // first item inside drop down
                                        it.requestFocusWithPost()
                                    }
                            } else {
                                viewDataBinding.buttonFilterClear.requestFocus()
                            }
                        }
                        KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                            //open dropDown Category
                            // show list of items
                            // make keyboard false
                            toggleKeyboardVisibility(false)
                            hideFilterDividers()
                            if (viewDataBinding.gridFilters.visibility == View.VISIBLE) {
                                if (currentClickedFilterId != viewDataBinding.buttonFilterCategory.id)
                                    showCategoryFilters()
                                else
                                    hideCategoryFilters()
                            } else
                                showCategoryFilters()

                            currentClickedFilterId = viewDataBinding.buttonFilterCategory.id

                        }
                    }
                }
            }
            true
        }
    }


    /**
     * On Genre, Up opens typing mode, Left goes to Category, Right goes to Type, and Enter toggles
     * the genre grid.
     */
    fun initFilterByGenre() {
        viewDataBinding.buttonFilterGenre.setOnKeyListener { view: View, keyCode: Int, keyEvent: KeyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            enableKeyboard()
                        }
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            viewDataBinding.buttonFilterCategory.requestFocus()
                        }
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            viewDataBinding.buttonFilterType.requestFocus()
                        }
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            if (viewDataBinding.gridFilters.visibility == View.VISIBLE) {
                                viewDataBinding.gridFilters.layoutManager?.findViewByPosition(0)
                                    ?.let {
                                        // first item inside drop down
                                        it.requestFocusWithPost()
                                    }
                            } else {
                                viewDataBinding.buttonFilterClear.requestFocus()
                            }
                        }
                        KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                            //open dropDown Genre
                            // show list of items
                            // make keyboard false
                            toggleKeyboardVisibility(false)
                            hideFilterDividers()
                            if (viewDataBinding.gridFilters.visibility == View.VISIBLE) {
                                if (currentClickedFilterId != viewDataBinding.buttonFilterGenre.id)
                                    showGenreFilters()
                                else
                                    hideGenreFilters()
                            } else
                                showGenreFilters()

                            currentClickedFilterId = viewDataBinding.buttonFilterGenre.id
                        }
                    }
                }
            }
            true
        }
    }

    /**
     * On Country, Up opens typing mode, Left goes to Sort, Right goes to Category, and Enter
     * toggles the territory grid.
     */
    fun initFilterCountry() {
        viewDataBinding.buttonFilterCountry.setOnKeyListener { view: View, keyCode: Int, keyEvent: KeyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            enableKeyboard()
                        }
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            viewDataBinding.buttonFilterSort.requestFocus()
                        }
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            viewDataBinding.buttonFilterCategory.requestFocus()
                        }
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            if (viewDataBinding.gridFilters.visibility == View.VISIBLE) {
                                viewDataBinding.gridFilters.layoutManager?.findViewByPosition(0)
                                    ?.let {
                                        // first item inside drop down
                                        it.requestFocusWithPost()
                                    }
                            } else {
                                viewDataBinding.buttonFilterClear.requestFocus()
                            }
                        }
                        KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                            //open dropDown Country
                            // show list of items
                            // make keyboard false
                            toggleKeyboardVisibility(false)
                            hideFilterDividers()
                            if (viewDataBinding.gridFilters.visibility == View.VISIBLE) {
                                if (currentClickedFilterId != viewDataBinding.buttonFilterCountry.id)
                                    showTerritoryFilters()
                                else
                                    hideTerritoryFilters()
                            } else
                                showTerritoryFilters()

                            currentClickedFilterId = viewDataBinding.buttonFilterCountry.id


                        }
                    }
                }
            }
            true
        }
    }


    /**
     * On Sort, Up opens typing mode, Left wraps to Type, Right goes to Country, and Enter toggles
     * the sort grid.
     */
    fun initFilterSort() {
        viewDataBinding.buttonFilterSort.setOnKeyListener { view: View, keyCode: Int, keyEvent: KeyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        enableKeyboard()
                    }
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        viewDataBinding.buttonFilterType.requestFocus()
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        viewDataBinding.buttonFilterCountry.requestFocus()
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (viewDataBinding.gridFilters.visibility == View.VISIBLE) {
                            viewDataBinding.gridFilters.layoutManager?.findViewByPosition(0)
                                ?.let {
                                    // first item inside drop down
                                    it.requestFocusWithPost()
                                }
                        } else {
                            viewDataBinding.buttonFilterClear.requestFocus()
                        }
                    }
                    KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                        //open dropDown sort
                        // show list of items
                        // make keyboard false
                        toggleKeyboardVisibility(false)
                        hideFilterDividers()
                        if (viewDataBinding.gridFilters.visibility == View.VISIBLE) {
                            if (currentClickedFilterId != viewDataBinding.buttonFilterSort.id)
                                showSortFilters()
                            else
                                hideSortFilters()
                        } else
                            showSortFilters()

                        currentClickedFilterId = viewDataBinding.buttonFilterSort.id
                    }
                }
            }
            true
        }
    }

    /**
     * Shows or hides the chosen-filters row and the clear button together.
     */
    fun showSelectedFilters(show: Boolean) {
        if (show) {
            viewDataBinding.listSelectedFilters.visibility = View.VISIBLE
            viewDataBinding.buttonFilterClear.visibility = View.VISIBLE
        } else {
            viewDataBinding.listSelectedFilters.visibility = View.GONE
            viewDataBinding.buttonFilterClear.visibility = View.GONE
        }
    }

    companion object
}
