/*
 * Hosts the live home screen: a child list fragment fills container_list, and the schedule button
 * and a detail pane sit around it. When a row is selected, updateDetailView passes it to the view
 * model, and the selectedItem observer binds video-list rows into the layout. UI actions from this
 * fragment and from the main view model's deep-link stream go through handleUiAction, which either
 * navigates, refreshes the child or toggles loading. The schedule button's key listener moves
 * D-pad focus between the menu, the child list and the schedule table.
 */
package ir.garvino.android.ui.live.homeLive

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentLiveHomeDetailBinding
import ir.garvino.android.ui.base.BaseListFragment
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory
import ir.garvino.android.viewmodel.live.LiveHomeViewModel

class LiveHomeFragment : BaseListFragment<FragmentLiveHomeDetailBinding, LiveHomeViewModel>() {

    /**
     * One lazily resolved instance (the restored child if one exists), so the child in the
     * container is the same one that refresh() and restoreSelection() reach.
     */
    val homeInnerFragment: LiveHomeInnerFragment by lazy {
        // super.onCreate restores child fragments first, so after recreation this finds the
        // existing child instead of building a second one.
        childFragmentManager.findFragmentById(R.id.container_list) as? LiveHomeInnerFragment ?: LiveHomeInnerFragment()
    }

    override fun getLayoutResource(): Int = R.layout.fragment_live_home_detail

    override fun generateViewModel(): LiveHomeViewModel {
        // Uses the activity's store, so every fragment that asks this store for LiveHomeViewModel
        // gets the same instance, and it outlives this fragment.
        return ViewModelProvider(requireActivity().viewModelStore, GeneralViewModelFactory(requireActivity().application))[LiveHomeViewModel::class.java]
    }

    override fun setViewNeededData() {
        viewDataBinding.viewModel = getViewModel()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips the add when the restored child is already attached, which would otherwise put two
        // lists in the container.
        if (!homeInnerFragment.isAdded) {
            childFragmentManager.beginTransaction().add(R.id.container_list, homeInnerFragment).commit()
        }
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.DeepLink.NavigateToVideoDetail -> {
                NavGraphMainDirections.actionGlobalVideoDetailFragment(actions.videoId)
                    .also { findNavController().navigate(it) }
            }
            is UiActions.Tv.Home.RestartHome -> {
                homeInnerFragment.refresh()
            }

            is UiActions.Tv.Home.HideLoading -> {
                hideLoading()
            }

            is UiActions.Tv.Home.ShowLoading -> {
                showLoading()
            }
            else -> {
                super.handleUiAction(actions)
            }
        }
    }

    fun updateDetailView(item: AppListRowModel) {
        (item as? AppListRowModel.VideoContent.List)?.let { viewDataBinding.obj = it }
        // Each listed row type is passed on the same way; any other subtype falls through and the
        // selection is not updated.
        when (item) {
            is AppListRowModel.SliderList -> {
                getViewModel().updateSelectedItem(item)
            }
            is AppListRowModel.WidgetPromotedVideo -> {
                getViewModel().updateSelectedItem(item)
            }
            is AppListRowModel.VideoContent.List -> {
                getViewModel().updateSelectedItem(item)
            }
            is AppListRowModel.FranchiseList -> {
                getViewModel().updateSelectedItem(item)
            }
            is AppListRowModel.ExclusiveList -> {
                getViewModel().updateSelectedItem(item)
            }
            is AppListRowModel.VitrineList -> {
                getViewModel().updateSelectedItem(item)
            }
            is AppListRowModel.ArtistList -> {
                getViewModel().updateSelectedItem(item)
            }
            is AppListRowModel.CategoryList -> {
                getViewModel().updateSelectedItem(item)
            }

            is AppListRowModel.GenreList -> {
                getViewModel().updateSelectedItem(item)
            }

            is AppListRowModel.TagList -> {
                getViewModel().updateSelectedItem(item)
            }
        }
    }

    /**
     * Moves focus onto the schedule button, whose key listener below then takes over D-pad
     * handling.
     */
    fun scheduleFocuse() {
        viewDataBinding.goToSchedule.requestFocus()
    }

    fun hideLoading() {
        getViewModel().hideLoading()
    }

    fun showLoading() {
        getViewModel().showLoading()
    }

    override fun startObserving() {
        super.startObserving()
        // Observed with this fragment as lifecycle owner; values that are not UiActions are
        // ignored.
        mainViewModel.deepLinkUiActions.observe(this, { (it as? UiActions)?.let(::handleUiAction) })
        // Only video-list selections change obj, matching updateDetailView.
        getViewModel().selectedItem.observe(this, {
            when (it) {
                is AppListRowModel.VideoContent.List -> {
                    viewDataBinding.obj = it
                }
            }
        })
    }

    override fun doOtherTasks() {
        // Puts the guideline 15% of (width minus 110dp) above the bottom, e.g. 1920x1080 with
        // 110dp as 110px: (1920-110)*0.15 = 271.5, and (1080-271.5)/1080 ≈ 0.749.
        viewDataBinding.guidelineSecond.setGuidelinePercent((UiUtils.deviceHeight - ((UiUtils.deviceWidth - UiUtils.convertDpToPixel(
            requireContext(),
            110
        )) * .15)).toFloat() / UiUtils.deviceHeight.toFloat())

        viewDataBinding.goToSchedule.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    // Center and Enter both open the schedule table, then fall through to the
                    // consuming true below.
                    KeyEvent.KEYCODE_DPAD_CENTER -> {
                        NavGraphMainDirections.actionGlobalLiveScheduleTableFragment()
                            .also { findNavController().navigate(it) }
                    }
                    KeyEvent.KEYCODE_ENTER -> {
                        NavGraphMainDirections.actionGlobalLiveScheduleTableFragment()
                            .also { findNavController().navigate(it) }
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // Right opens the navigation menu instead of moving focus.
                        navigationMenuCallback.navMenuToggle(true)
                        return@setOnKeyListener true
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // Down hands focus back to the child list at its remembered row.
                        homeInnerFragment.restoreSelection()
                        return@setOnKeyListener true
                    }
                    // Left and Up return false so the system's own focus search handles them.
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        return@setOnKeyListener false
                    }

                    KeyEvent.KEYCODE_DPAD_UP -> {
                        return@setOnKeyListener false
                    }
                }
                // Any other key pressed here is consumed, keeping focus on the button.
                true
            } else {
                true
            }
        }
    }

    /**
     * Forwards the failed request's message to the view model to try again.
     */
    fun retry(messageModel: MessageModel) {
        getViewModel().retry(messageModel)
    }
}
