/*
 * Shows the signed-in user's profile screen on TV and turns its view-model events into navigation,
 * focus changes and calls on the shared user and main view models. The layout is bound to the
 * fragment-scoped ProfileViewModel and the base class's userViewModel, and actions from the view
 * model come back through handleUiAction. On setup, doOtherTasks sends a signed-out user to
 * sign-in and otherwise focuses the change-profile button. It then wires D-pad handling on four
 * buttons, so that pressing right opens the navigation menu.
 */
package ir.garvino.android.ui.user

import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.leanback.app.BrowseSupportFragment
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentProfileBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.viewmodel.ProfileViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class ProfileFragment : BaseFragment<FragmentProfileBinding, ProfileViewModel>() {

    private val fragmentAdapter by lazy {
        object : BrowseSupportFragment.MainFragmentAdapter<ProfileFragment>(this@ProfileFragment) {}
    }

    override fun getLayoutResource(): Int = R.layout.fragment_profile

    override fun setViewNeededData() {
        viewDataBinding.profileViewModel = viewModel
        viewDataBinding.userViewModel = userViewModel
    }

    override fun startObserving() {
        super.startObserving()
    }

    /**
     * The view model is kept in this fragment's own ViewModelStore, unlike SignInFragment, which
     * uses the activity's store.
     */
    override fun generateViewModel(): ProfileViewModel {
        val ft = ViewModelProvider(
            this, GeneralViewModelFactory(requireActivity().application)
        ).get(ProfileViewModel::class.java)
        return ft
    }

    /**
     * Profile actions are handled here, and any other action falls through to the base class.
     */
    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.Profile.NotifyUserViewModelUserUpdated -> {
                userViewModel.onUserUpdated()
            }
            is UiActions.Profile.ShowAskToEnsureSignOutDialog -> {
                // Focus lands on the No button, so a centre press right after the sign-out prompt
                // appears picks No rather than signing out.
                viewDataBinding.buttonNo.requestFocus()
            }
            is UiActions.Profile.NotifyUserViewModelToSignOutAndExit -> {
                // Sign-out completion is reported through mainViewModel.
                mainViewModel.onUserSignedOut()
            }
            is UiActions.Profile.NavigateToPackages -> {
                // Each navigation case builds a global action from the main nav graph, so it can
                // be used from whichever destination this fragment occupies.
                val directions =
                    ir.garvino.android.tv.NavGraphMainDirections.actionGlobalPurchasePackageFragment2()
                findNavController().navigate(directions)
            }
            is UiActions.Profile.NavigateToBookmarks -> {
                val directions =
                    ir.garvino.android.tv.NavGraphMainDirections.actionGlobalBookmarksFragment()
                findNavController().navigate(directions)
            }
            is UiActions.Profile.NavigateToHistory -> {
                val directions =
                    ir.garvino.android.tv.NavGraphMainDirections.actionGlobalWatchHistoryFragment()
                findNavController().navigate(directions)
            }
            is UiActions.Profile.NavigateToContinueWatch -> {
                val directions =
                    ir.garvino.android.tv.NavGraphMainDirections.actionGlobalContinueWatchHistoryFragment()
                findNavController().navigate(directions)
            }
            is UiActions.Profile.NavigateToChangeProfile -> {
                val directions =
                    ir.garvino.android.tv.NavGraphMainDirections.actionGlobalToProfilePicker()
                findNavController().navigate(directions)
            }
            else -> super.handleUiAction(actions)
        }
    }

    override fun doOtherTasks() {
        // A signed-out user is sent to the global sign-in action with "Home" as its argument. Only
        // a signed-in user gets initial focus on the change-profile button.
        if (!AccountUtils.isUserSignedIn()) {
            val fragment = NavGraphMainDirections.actionGlobalSignInFragment("Home")
            findNavController().navigate(fragment)
        } else {
            restoreSelection()
        }

        // Only ACTION_DOWN is handled, so one press fires once rather than again on release.
        // Returning false leaves the event unconsumed, so the button's normal click and focus
        // handling still run.
        viewDataBinding.buttonSignOut.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> viewModel.onSignOutClicked()
                    // Right opens the navigation menu through navMenuToggle(true), and the three
                    // listeners below repeat this rule for their buttons.
                    KeyEvent.KEYCODE_DPAD_RIGHT -> navigationMenuCallback.navMenuToggle(true)
                }
            }
            false
        }
        viewDataBinding.buttonBookmark.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> navigationMenuCallback.navMenuToggle(true)
                }
            }
            false
        }
        viewDataBinding.buttonSubscriptionList.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> navigationMenuCallback.navMenuToggle(true)
                }
            }
            false
        }
        viewDataBinding.buttonChangeProfile.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> navigationMenuCallback.navMenuToggle(true)
                }
            }
            false
        }
    }

    /**
     * Public so focus can be put back on the change-profile button from outside. doOtherTasks
     * calls it only for a signed-in user.
     */
    fun restoreSelection() {
        viewDataBinding.buttonChangeProfile.requestFocus()
    }


}
