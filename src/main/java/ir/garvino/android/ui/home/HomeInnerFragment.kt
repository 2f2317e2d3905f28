/*
 * Shows home content rows and turns UI actions from two view models into navigation or calls on
 * the parent fragment. The rows observer is registered in onAttach, and the action and no-internet
 * observers in onCreateView; both sources of actions meet in handleUiAction. Every parent call
 * casts parentFragment to HomeFragment, so this fragment must be hosted inside a HomeFragment.
 */
package ir.garvino.android.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dev.elsazo.android.R.string
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.ui.base.BaseRowsSupportFragment
import ir.garvino.android.viewmodel.MainViewModel

class HomeInnerFragment : BaseRowsSupportFragment() {

    override fun updateTop(item: AppListRowModel) {
        (parentFragment as HomeFragment).updateDetailView(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        startObserving()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun startObserving() {
        // Observers bound to viewLifecycleOwner are dropped when the view is destroyed and
        // registered again each time onCreateView runs, so they never pile up.
        homeViewModel.uiAction.observe(viewLifecycleOwner) { handleUiAction(it) }
        mainViewModel.uiAction.observe(viewLifecycleOwner) { handleUiAction(it) }
        // Each noInternet emission hands the parent a retry message built from string resources;
        // the emitted value itself is not read.
        homeViewModel.noInternet.observe(viewLifecycleOwner) {
            val messageModel = MessageModel(
                state = 2,
                titleTextRes = string.title_error_no_internet,
                descriptionTextRes = string.message_error_no_internet,
                buttonTextRes = string.button_retry
            )
            (parentFragment as HomeFragment).retry(messageModel)
        }
    }

    fun handleUiAction(actions: UiActions) {
        // Actions with no matching branch fall through to the empty else branch and are ignored.
        when (actions) {
            is UiActions.DeepLink.NavigateToVideoLive -> {
                val action = NavGraphMainDirections.actionGlobalMainLiveFragment()
                findNavController().navigate(action)
            }

            is UiActions.DeepLink.NavigateToVideoDetail -> {
                val action =
                    NavGraphMainDirections.actionGlobalVideoDetailFragment(actions.videoId)
                findNavController().navigate(action)
            }

            is UiActions.User.UnAuthorized -> {
                (parentFragment as HomeFragment).userUnAuthorize(actions.type)
            }

            is UiActions.Tv.Home.ShowLoading -> {
                (parentFragment as HomeFragment).showLoading()
            }

            is UiActions.Tv.Home.HideLoading -> {
                (parentFragment as HomeFragment).hideLoading()
            }

            is UiActions.Tv.SignIn.NavigateToSignIn -> {
                val action = NavGraphMainDirections.actionGlobalSignInFragment(
                    "Home"
                )
                findNavController().navigate(action)
            }

            UiActions.User.NavigateToProfilePicker -> {
                findNavController().navigate(R.id.action_global_to_profile_picker)
            }

            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Using the fragment rather than its view as owner keeps rowsObserver registered across
        // view recreations, from attach until the fragment is destroyed.
        homeViewModel.adapterRows.observe(this, rowsObserver)
    }

    /**
     * activityViewModels returns the activity-scoped instance, so actions posted by other
     * fragments of the same activity reach this fragment too.
     */
    val mainViewModel: MainViewModel by activityViewModels()


    /**
     * Reloading is left entirely to homeViewModel; new rows reach the screen through the
     * adapterRows observer.
     */
    fun refresh() {
        homeViewModel.refresh()
    }
}
