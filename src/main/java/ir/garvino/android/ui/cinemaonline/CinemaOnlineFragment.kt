/*
 * Shows a cinema online screen with a CinemaOnlineInnerFragment list in container_list and, above
 * it, either a category header or a selected-video header. CinemaOnlineViewModel's category and
 * selectedItem live data bind those headers, and updateTop feeds list selections back into
 * selectedItem. restoreCorrectSelection decides which header is visible from whether the inner
 * adapter has rows, then refocuses the inner list after a short delay. D-pad keys on the category
 * header either hand focus down to the list or open the navigation menu, and a RestartCinemaOnline
 * UI action reopens this destination through the global action.
 */
package ir.garvino.android.ui.cinemaonline

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ir.garvino.android.data.Category
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentCinemaOnlineBinding
import ir.garvino.android.ui.base.BaseListFragment
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.viewmodel.CinemaOnlineViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class CinemaOnlineFragment :
    BaseListFragment<FragmentCinemaOnlineBinding, CinemaOnlineViewModel>() {

    /**
     * Reuses a child already registered under container_list, such as one the fragment manager
     * restored, and creates a new one only when none is found.
     */
    val cinemaOnlineInner: CinemaOnlineInnerFragment by lazy {
        childFragmentManager.findFragmentById(R.id.container_list) as? CinemaOnlineInnerFragment
            ?: CinemaOnlineInnerFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The isAdded check keeps a restored child from being added to the container a second
        // time.
        if (!cinemaOnlineInner.isAdded) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.container_list, cinemaOnlineInner)
                .commit()
        }
    }

    /**
     * The guideline fraction is (height - (width - 110dp in px) * 0.3) / height: with a 1920x1080
     * screen and 165 px for 110dp, (1920 - 165) * 0.3 = 526.5, and (1080 - 526.5) / 1080 gives
     * about 0.51.
     */
    override fun doOtherTasks() {
        // Position the guideline relative to the device height
        viewDataBinding.guidelineSecond.setGuidelinePercent(
            (UiUtils.deviceHeight - (UiUtils.deviceWidth - UiUtils.convertDpToPixel(requireContext(), 110)) * 0.3).toFloat() / UiUtils.deviceHeight
        )

        // The listener always returns false, so the default focus handling also runs for every
        // key.
        viewDataBinding.categoryDetailInfoView.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN,KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // With an empty list, down and left do nothing extra here.
                        if (cinemaOnlineInner.adapter.size() > 0) {
                            // The 10 ms post lets the current key event finish first, and the
                            // attached-and-has-view check skips the work if the fragment was torn
                            // down meanwhile.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (isAdded && view != null) {
                                    viewDataBinding.categoryDetailInfoView.clearFocus()
                                    restoreCorrectSelection()

                                }
                            }, 10L)
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // Right opens the navigation menu by passing true to the callback.
                        navigationMenuCallback.navMenuToggle(true)
                    }
                }
            }
            false
        }
    }

    override fun startObserving() {
        super.startObserving()

        viewModel.uiAction.observe(viewLifecycleOwner, ::handleUiAction)

        // Each non-null item rebinds the video header and then re-runs restoreCorrectSelection,
        // which may move focus.
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            if (it != null) {
                viewDataBinding.videoDetailInfoView.bind(it)
                restoreCorrectSelection()
            }
        }

        viewModel.category.observe(viewLifecycleOwner) {
            if (it != null) {
                viewDataBinding.categoryDetailInfoView.bind(it)
            }
        }
    }

    override fun handleUiAction(actions: UiActions) {
        // Every other action type is ignored.
        if (actions is UiActions.Tv.CinemaOnline.RestartCinemaOnline) {
            findNavController().navigate(NavGraphMainDirections.actionGlobalCinemaOnlineFragment())
        }
    }

    override fun generateViewModel(): CinemaOnlineViewModel {
        val application = requireActivity().application
        val viewModelFactory = GeneralViewModelFactory(application)
        // Uses this fragment's own viewModelStore, so the view model lives as long as this
        // fragment.
        val viewModelProvider = ViewModelProvider(viewModelStore, viewModelFactory)
        return viewModelProvider.get(CinemaOnlineViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_cinema_online

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    fun updateTop(item: AppListRowModel) {
        // Only List video content becomes the selected item; other row models leave the header
        // unchanged.
        if (item is AppListRowModel.VideoContent.List) {
            viewModel.updateSelectedItem(item)
        }
    }

    /**
     * Public function to switch views when needed.
     */
    fun showContentDetailView() {
        viewDataBinding.run {
            categoryDetailInfoView.visibility = View.INVISIBLE
            videoDetailInfoView.visibility = View.VISIBLE
        }
    }

    /**
     * Public function to switch views when needed.
     */
    fun showCategoryDetailView() {
        viewDataBinding.run {
            categoryDetailInfoView.visibility = View.VISIBLE
            videoDetailInfoView.visibility = View.INVISIBLE
            categoryDetailInfoView.requestFocus()
        }
    }

    /**
     * Restore the correct selection state.
     * Ensures the correct header view and overlay are shown.
     */
    fun restoreCorrectSelection() {
        val cat = viewModel.category.value
        if (cat != null) viewDataBinding.categoryDetailInfoView.bind(cat)

        // Also call for item in case it was restored

        val current = viewModel.selectedItem.value
        if (current != null) viewDataBinding.videoDetailInfoView.bind(current)


        // With rows present, the video header is shown and focus moves to the inner list after 100
        // ms, once both fragments are still attached and have views.
        if (cinemaOnlineInner.adapter.size() > 0) {
            viewDataBinding.categoryDetailInfoView.visibility = View.INVISIBLE
            viewDataBinding.videoDetailInfoView.visibility = View.VISIBLE
            try {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded && view != null && cinemaOnlineInner.isAdded && cinemaOnlineInner.view != null) {
                        cinemaOnlineInner.view?.requestFocus()
                        cinemaOnlineInner.restoreSelection()
                    }
                }, 100L)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // With no rows, the category header is shown and takes focus instead.
            showCategoryDetailView()
        }
        // A visible message view takes focus here, but a delayed list focus request posted above
        // can still run later.
        if (viewDataBinding.viewMessage.visibility == View.VISIBLE) {
            viewDataBinding.viewMessage.setFocus()
        }
    }
}
