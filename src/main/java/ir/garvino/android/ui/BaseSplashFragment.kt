/*
 * Splash screen fragment that turns the splash view model's UiActions into navigation, dialogs,
 * browser intents or finishing the activity. A deep-link video id from the arguments and the
 * web-intent and update-cancel results on the shared main view model are passed on to view models.
 * The fragment's own SplashViewViewModel is built through GeneralViewModelFactory and bound to the
 * layout as a BaseSplashViewModel.
 */
package ir.garvino.android.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentSplashBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.ui.dialog.AccessDeniedDialogListener
import ir.garvino.android.utils.DialogUtils
import ir.garvino.android.utils.IntentUtils
import ir.garvino.android.viewmodel.BaseSplashViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory
import ir.belvivia.garvino.ui.SplashFragmentArgs
import ir.belvivia.garvino.ui.SplashFragmentDirections
import ir.belvivia.garvino.viewmodel.SplashViewViewModel

abstract class BaseSplashFragment:BaseFragment<FragmentSplashBinding,SplashViewViewModel>() {

    override fun gatherDataFromArgument(bundle: Bundle?) {
        // Only a non-null bundle is read, and only a non-null videoId is forwarded as a deep-link
        // target.
        bundle?.let {
            val args = SplashFragmentArgs.fromBundle(it)
            args.videoId?.let { videoId ->
                mainViewModel.onDeepLinkContentDetail(videoId)
            }

        }
    }

    /**
     * Each Splash action maps to one effect; any other action falls through to the base class
     * handler.
     */
    override fun handleUiAction(actions: UiActions) {
        if (actions is UiActions.Splash.NavigateToUpdate) {
            // Navigates to home first and then to the force-update screen, so the update screen is
            // opened on top of home rather than directly from the splash.
            findNavController().navigate(
                SplashFragmentDirections.actionSplashFragmentToActionHome()
            )
            findNavController().navigate(
                NavGraphMainDirections.actionGlobalForceUpdateFragment(actions.updateInfo)
            )
        } else if (actions is UiActions.Splash.FinishApplication) {
            activity.finish()
        } else if (actions is UiActions.Splash.PromptOpenWebIntent) {
            IntentUtils.openWebUrl(
                activity.applicationContext, actions.url
            )

        } else if (actions is UiActions.Splash.NavigateToMain) {
            val action =
                SplashFragmentDirections.actionSplashFragmentToActionHome()
            findNavController().navigate(action)
        } else if (actions is UiActions.Splash.NavigateToProfilePicker) {
            findNavController().navigate(R.id.profilePickerFragment)
        } else if (actions is UiActions.Splash.ShowAccessDenied) {
            // The dialog's only click path finishes the activity, so the splash never continues
            // after access is denied.
            DialogUtils.showAccessDeniedDialog(parentFragmentManager,
                object : AccessDeniedDialogListener {
                    override fun onClick() {
                        activity.finish()
                    }

                })

        } else if (actions is UiActions.Splash.StartAnimation) {
            viewDataBinding.viewMessage.updateState(MessageModel(1))
        } else {
            super.handleUiAction(actions)
        }
    }

    override fun startObserving() {
        super.startObserving()
        // Results collected on the shared main view model are relayed to this fragment's own view
        // model.
        mainViewModel.promptOpenWebIntent.observe(this, {
            viewModel.onUpdateSelected(it)
        })

        mainViewModel.getUpdateCanceled().observe(this) {
            viewModel.onCancelUpdateSelected(it)
        }
    }

    override fun generateViewModel(): SplashViewViewModel {
        val generalViewModelFactory =
            GeneralViewModelFactory(activity.application)
        // The provider is scoped to this fragment, not to the activity.
        return ViewModelProvider(this, generalViewModelFactory).get(SplashViewViewModel::class.java)
    }

    override fun setViewNeededData() {
        // The cast needs SplashViewViewModel to be a BaseSplashViewModel, or binding throws
        // ClassCastException.
        viewDataBinding.viewModel = viewModel as BaseSplashViewModel
    }

    override fun getLayoutResource(): Int = R.layout.fragment_splash

    override fun doOtherTasks() {


    }
}
