/*
 * Drives the OTP-code step of sign-in, reading digits from on-screen number-pad UiActions into the
 * activation-code field. It gets the same activity-scoped SignInViewModel as the phone-number
 * fragment, so phone number, OTP, error and submit state carry over between the two screens.
 * doOtherTasks empties the field and installs the text watcher. handleUiAction edits the text and
 * toggles submit. On authentication results it clears the shared state before moving on to active
 * sessions or the profile picker.
 */
package ir.garvino.android.ui.user

import android.text.InputType
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentSignInWithOtpCodeBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.utils.FormUtils
import ir.garvino.android.viewmodel.SignInViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class SignInWithOtpCodeFragment : BaseFragment<FragmentSignInWithOtpCodeBinding, SignInViewModel>() {

    override fun getLayoutResource(): Int {
        return R.layout.fragment_sign_in_with_otp_code
    }

    override fun generateViewModel(): SignInViewModel {
        return ViewModelProvider(
            requireActivity().viewModelStore,
            GeneralViewModelFactory(requireActivity().application)
        ).get(SignInViewModel::class.java)
    }

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun doOtherTasks() {
        viewModel.clearErrorMessage()
        // Emptying the field on each setup means every visit starts with no code typed.
        viewDataBinding.inputActivationCode.setText("")
        viewDataBinding.inputOtpNumber.requestFocus()
        viewDataBinding.inputActivationCode.apply {
            showSoftInputOnFocus = false
            // Keep the soft keyboard hidden; input comes from the on-screen number pad
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    this.inputType = InputType.TYPE_NULL
                    this.setRawInputType(InputType.TYPE_CLASS_TEXT)
                    true
                } else false
            }
        }
        viewModel.textWatcherOtp(viewDataBinding.inputActivationCode)
    }

    override fun handleUiAction(actions: UiActions) {
        // Actions not matched here are ignored; unlike the phone-number screen, there is no
        // fallback to the base handler.
        when (actions) {
            is UiActions.Tv.SignIn.PopBack -> {
                viewModel.clearEnteredOtp()
                findNavController().popBackStack()
            }
            is UiActions.Tv.SignIn.Type -> {
                viewDataBinding.inputActivationCode.setText(
                    viewDataBinding.inputActivationCode.text.toString().plus(actions.number)
                )
                // Validity is judged from the view model's enteredOtpCode rather than the field
                // text, so the result follows whatever that value holds at this point.
                if (FormUtils.isOtpValid(viewModel.enteredOtpCode.value))
                    viewModel.enableSubmitButton()
            }
            is UiActions.Tv.SignIn.Delete -> {
                if (viewDataBinding.inputActivationCode.length() > 0)
                    viewDataBinding.inputActivationCode.setText(
                        viewDataBinding.inputActivationCode.text?.subSequence(
                            0, viewDataBinding.inputActivationCode.length() - 1
                        )?.toString()
                    )
                // Any length under 6 disables submit, e.g. deleting from "123456" to "12345" turns
                // it off; the check also runs when the field was already empty.
                if (viewDataBinding.inputActivationCode.length() < 6)
                    viewModel.disableSubmitButton()
            }
            is UiActions.Tv.Authentication.NavigateToActiveSessionsFromActivationCode -> {
                // All sign-in state is cleared before leaving, so the shared view model starts
                // fresh on the next sign-in attempt.
                viewModel.clearEnteredOtp()
                viewModel.clearPhoneNumber()
                viewModel.clearErrorMessage()
                viewModel.disableSubmitButton()
                findNavController().navigate(NavGraphMainDirections.actionActiveSessionsFragment())
            }
            is UiActions.Tv.Authentication.Finish -> {
                viewModel.clearEnteredOtp()
                viewModel.clearPhoneNumber()
                viewModel.clearErrorMessage()
                userViewModel.onUserSignedIn()
                viewModel.disableSubmitButton()
                // Pops up to and including signInFragment first, so the sign-in screens are off
                // the back stack before the profile picker is pushed.
                findNavController().popBackStack(R.id.signInFragment, true)
                findNavController().navigate(R.id.profilePickerFragment)
            }
            is UiActions.Tv.SignIn.RestartHome -> {
                userViewModel.onRestartHomeNeeded()
            }
        }
    }
}
