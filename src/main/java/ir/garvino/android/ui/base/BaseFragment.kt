/*
 * Gives screens a shared base that turns UI actions from the user and main view models into
 * navigation or view-model calls. Both view models are scoped to the hosting activity, so
 * fragments under one activity share the same instances. After startObserving runs, actions from
 * both flow into handleUiAction, and any action not matched here goes to the parent handler.
 */
package ir.garvino.android.ui.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dev.elsazo.android.ui.ElsazoFragment
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.AuthorizationErrorType
import ir.garvino.android.interfaces.NavigationMenuCallback
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.viewmodel.BaseViewModel
import ir.garvino.android.viewmodel.MainViewModel
import ir.garvino.android.viewmodel.UserViewModel

abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel> : ElsazoFragment<UiActions, T, V>() {

    /**
     * Set in onCreate, so it must not be read before onCreate has run.
     */
    lateinit var navigationMenuCallback: NavigationMenuCallback
    val mainViewModel by activityViewModels<MainViewModel>()
    val userViewModel by activityViewModels<UserViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the host to be MainActivity; any other host makes this line throw.
        navigationMenuCallback = activity as MainActivity
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.User.NavigateToSignIn -> {
                // Both sign-in actions open the sign-in screen the same way, passing "Home" as its
                // argument.
                val action = NavGraphMainDirections.actionGlobalSignInFragment("Home")
                findNavController().navigate(action)
            }
            is UiActions.User.PopUpToHome -> {
                // Intentionally ignored here
            }
            is UiActions.Main.ShowVpnAlertDialog -> {
                mainViewModel.showVpnAlert()
            }
            is UiActions.Main.HideVpnAlertDialog -> {
                mainViewModel.hideVpnAlert()
            }
            is UiActions.Tv.SignIn.NavigateToSignIn -> {
                val action = NavGraphMainDirections.actionGlobalSignInFragment("Home")
                findNavController().navigate(action)
            }
            is UiActions.User.UnAuthorized -> {
                // The action's raw type is mapped to an AuthorizationErrorType before the user
                // view model handles it.
                userViewModel.onUserUnauthorized(AuthorizationErrorType.getType(actions.type))
            }
            UiActions.User.NavigateToProfilePicker -> {
                findNavController().navigate(R.id.action_global_to_profile_picker)
            }
            else -> super.handleUiAction(actions)
        }
    }

    override fun startObserving() {
        super.startObserving()
        // The fragment itself is the lifecycle owner, so observers follow the fragment's lifecycle
        // rather than its view's.
        userViewModel.uiAction.observe(this, this::handleUiAction)
        mainViewModel.uiAction.observe(this, this::handleUiAction)
    }

}
