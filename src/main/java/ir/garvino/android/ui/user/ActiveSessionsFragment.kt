/*
 * Hosts the active-sessions screen for the sign-in flow and embeds a child list fragment. It
 * resizes its containers from the session count and finishes sign-in when the view model reports
 * it. Its SignInViewModel comes from the activity's ViewModelStore. The child list therefore reads
 * from the same view model instance.
 */
package ir.garvino.android.ui.user

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentActiveSessionsBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.viewmodel.SignInViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory
import ir.belvivia.garvino.MyApplication

class ActiveSessionsFragment : BaseFragment<FragmentActiveSessionsBinding, SignInViewModel>() {
    override fun doOtherTasks() {

        // Exactly 4 sessions gets the taller layout: both containers grow by 48 dp, 382 to 430 and
        // 158 to 210. A null count or any other number takes the smaller sizes.
        viewModel.sessionCount.observe(
            this
        ) { value: Int? ->
            if (value != null && value == 4) {
                viewDataBinding.constraintSessionsContainer.layoutParams.height =
                    UiUtils.convertDpToPixel(requireContext(), 430)
                viewDataBinding.containerList.layoutParams.height =
                    UiUtils.convertDpToPixel(requireContext(), 210)
            } else {
                viewDataBinding.constraintSessionsContainer.layoutParams.height =
                    UiUtils.convertDpToPixel(requireContext(), 382)
                viewDataBinding.containerList.layoutParams.height =
                    UiUtils.convertDpToPixel(requireContext(), 158)
            }
        }

    }

    val activeSessionList: ActiveSessionsInnerFragment by lazy {
        ActiveSessionsInnerFragment()
    }

    override fun generateViewModel(): SignInViewModel {

        // Using the activity's viewModelStore keeps the session data alive across this fragment's
        // recreation.
        return ViewModelProvider(
            requireActivity().viewModelStore,
            GeneralViewModelFactory(MyApplication.application)
        )[SignInViewModel::class.java]
    }


    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel

    }

    override fun getLayoutResource(): Int = R.layout.fragment_active_sessions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the child fragment manager restores the list fragment itself, so adding
        // it again would place a duplicate in container_list.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.container_list, activeSessionList)
                .commit()
        }
    }

    override fun handleUiAction(action: UiActions) {
        // The base handling runs before the screen-specific branches below.
        super.handleUiAction(action)
        if (action is UiActions.Tv.Authentication.Finish) {
            userViewModel.onUserSignedIn()
            // Inclusive pop removes signInFragment and everything above it, this screen included.
            // Navigating afterwards puts the profile picker where sign-in was, so back will not
            // return to sign-in.
            findNavController().popBackStack(R.id.signInFragment, true)
            findNavController().navigate(R.id.profilePickerFragment)
        } else if (action is UiActions.Tv.SignIn.RestartHome) {
            userViewModel.onRestartHomeNeeded()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consume D-pad right, left and down so focus stays on the button
        viewDataBinding.buttonKillSession.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            var target = false
            // Only key-down events are consumed. Key-up events, DPAD_UP and the center key go on
            // to normal handling, so focus can still move up and the button can still be pressed.
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        target = true
                    }
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        target = true
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        target = true
                    }
                }
            }
            target
        }
    }

    override fun onBackButtonPressed() {
        // Goes back one entry only, unlike the Finish path that clears the whole sign-in stack.
        findNavController().popBackStack()
    }

}
