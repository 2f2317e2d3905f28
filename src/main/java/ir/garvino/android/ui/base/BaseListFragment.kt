/*
 * Base for TV list screens that turns UI actions from the activity-scoped user and main view
 * models into navigation or view-model calls. startObserving subscribes to both streams and passes
 * each emitted action to handleUiAction, which falls back to the superclass for anything it does
 * not match. onCreate must run before the menu callback is used.
 */
package ir.garvino.android.ui.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import dev.elsazo.android.ui.ElsazoFragment
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.AuthorizationErrorType
import ir.garvino.android.interfaces.NavigationMenuCallback
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.viewmodel.BaseListViewModel
import ir.garvino.android.viewmodel.MainViewModel
import ir.garvino.android.viewmodel.UserViewModel

abstract class BaseListFragment<T : ViewDataBinding, V : BaseListViewModel> : ElsazoFragment<UiActions, T, V>() {

    /**
     * Assigned in onCreate, so reading it earlier throws.
     */
    lateinit var navigationMenuCallback: NavigationMenuCallback

    /**
     * Activity-scoped, so the same instance is shared with other fragments of this activity.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    val userViewModel: UserViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a MainActivity, or this cast throws ClassCastException.
        navigationMenuCallback = activity as MainActivity
    }

    override fun handleUiAction(actions: UiActions) {
        // Every branch evaluates to Unit, so the when is exhaustive only through the else
        // fallback.
        return when (actions) {
            is UiActions.User.NavigateToSignIn -> {
                // Opens the sign-in screen with "Home" as its argument, the same as the TV sign-in
                // branch.
                val action = NavGraphMainDirections.actionGlobalSignInFragment("Home")
                findNavController().navigate(action)
            }
            // Handled nowhere on TV; consumed without navigating.
            is UiActions.User.PopUpToHome -> {
            }
            is UiActions.Main.ShowVpnAlertDialog -> mainViewModel.showVpnAlert()
            is UiActions.Main.HideVpnAlertDialog -> mainViewModel.hideVpnAlert()
            is UiActions.User.UnAuthorized -> userViewModel.onUserUnauthorized(AuthorizationErrorType.getType(actions.type))
            // Matched by equality rather than type, so this case is a singleton object.
            UiActions.User.NavigateToProfilePicker -> findNavController().navigate(R.id.action_global_to_profile_picker)
            is UiActions.Tv.SignIn.NavigateToSignIn -> {
                val action = NavGraphMainDirections.actionGlobalSignInFragment("Home")
                findNavController().navigate(action)
            }
            else -> {
                // Unmatched actions fall back to ElsazoFragment's handling.
                super.handleUiAction(actions)
            }
        }
    }

    override fun startObserving() {
        super.startObserving()
        // The fragment itself is the lifecycle owner, so these observers stop only when the
        // fragment is destroyed.
        userViewModel.uiAction.observe(this, Observer { actions -> handleUiAction(actions) })
        mainViewModel.uiAction.observe(this, ::handleUiAction)
    }

    override fun onBackButtonPressed() {
        // Pops one destination off the navigation back stack.
        findNavController().popBackStack()
    }


}
