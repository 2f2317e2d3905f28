/*
 * Shows the live home rows inside a parent LiveHomeFragment and wires them to
 * LiveHomeInnerViewModel. Row data feeds the base rowsObserver, while UI actions, up-arrow presses
 * and no-internet signals go to the parent or to navigation. Every cast of parentFragment assumes
 * the parent is a LiveHomeFragment and throws ClassCastException otherwise.
 */
package ir.garvino.android.ui.live.homeLive

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dev.elsazo.android.R
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.ui.base.BaseRowsSupportFragment
import ir.garvino.android.viewmodel.MainViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory
import ir.garvino.android.viewmodel.live.LiveHomeInnerViewModel

class LiveHomeInnerFragment : BaseRowsSupportFragment() {

    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Built lazily with a factory given the application and scoped to this fragment, so the first
     * access must happen once the fragment is attached, since requireActivity throws before that.
     */
    private val liveHomeViewModel: LiveHomeInnerViewModel by lazy {
        val application = requireActivity().application
        val viewModelFactory = GeneralViewModelFactory(application)
        ViewModelProvider(
            this, viewModelFactory
        ).get(
            LiveHomeInnerViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // re-added the next time the view is created.
        startObserving()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun startObserving() {
        liveHomeViewModel.uiAction.observe(viewLifecycleOwner, ::handleUiAction)
        // Only a true value asks the parent to schedule focus, and false is ignored.
        upArrow.observe(viewLifecycleOwner) {
            if (it) {
                (parentFragment as LiveHomeFragment).scheduleFocuse()
            }
        }
        // Any emission, whatever its value, builds the no-internet message and hands it to the
        // parent's retry.
        liveHomeViewModel.noInternet.observe(viewLifecycleOwner) {
            val model = MessageModel(
                descriptionTextRes = R.string.message_error_no_internet,
                buttonTextRes = R.string.button_retry,
                titleTextRes = R.string.title_error_no_internet,
                state = 2
            )
            (parentFragment as LiveHomeFragment).retry(model)
        }
    }

    fun handleUiAction(uiAction: UiActions) {
        // Any other UiActions subtype falls through and does nothing.
        when (uiAction) {
            is UiActions.DeepLink.NavigateToVideoDetail -> {
                val action = NavGraphMainDirections.actionGlobalVideoDetailFragment(uiAction.videoId)
                findNavController().navigate(action)
            }
            is UiActions.Tv.Home.HideLoading -> (parentFragment as LiveHomeFragment).hideLoading()
            is UiActions.Tv.Home.ShowLoading -> (parentFragment as LiveHomeFragment).showLoading()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to the fragment's own lifecycle, not the view's, so row updates keep flowing from
        // attach until the fragment is destroyed.
        liveHomeViewModel.adapterRows.observe(this, rowsObserver)
    }

    /**
     * Passes the row item to the parent so it can update its detail view.
     */
    override fun updateTop(item: AppListRowModel) {
        (parentFragment as LiveHomeFragment).updateDetailView(item)
    }
    fun refresh() {
        liveHomeViewModel.refresh()
    }

}
