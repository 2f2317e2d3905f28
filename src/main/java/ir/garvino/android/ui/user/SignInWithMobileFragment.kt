/*
 * Drives the phone-number step of sign-in on a TV screen, where digits arrive as UiActions from an
 * on-screen number pad rather than the soft keyboard. The SignInViewModel comes from the
 * activity's ViewModelStore, so it is the same instance the OTP-code fragment gets, and the phone
 * number, OTP, error message and submit-button state live there. doOtherTasks prepares the field,
 * and handleUiAction edits its text per key and toggles submit. Leaving by back, PopBack or detach
 * clears that shared state.
 */
package ir.garvino.android.ui.user

import android.text.InputType
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentSignInWithMobileBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.utils.FormUtils
import ir.garvino.android.viewmodel.SignInViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class SignInWithMobileFragment : BaseFragment<FragmentSignInWithMobileBinding, SignInViewModel>() {

    override fun getLayoutResource(): Int {
        return R.layout.fragment_sign_in_with_mobile
    }

    /**
     * Scoping to the activity store rather than the fragment keeps the entered number in the view
     * model across the move to the OTP screen and back.
     */
    override fun generateViewModel(): SignInViewModel {
        return ViewModelProvider(
            requireActivity().viewModelStore, GeneralViewModelFactory(
                requireActivity().application
            )
        ).get(SignInViewModel::class.java)
    }

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun doOtherTasks() {
        // Runs on each setup, so coming back with a valid number still in the view model
        // re-enables submit without retyping.
        if (FormUtils.isCellPhoneValid(
                viewModel.phoneNumber.value,
                10,
                "9"
            )
        ) {
            viewModel.enableSubmitButton()
        }

        viewModel.clearErrorMessage()
        viewDataBinding.inputPhoneNumber.apply {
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
        viewDataBinding.inputPhoneNumber.requestFocus()
        viewModel.textWatcherPhone(viewDataBinding.inputPhoneNumber)
    }


    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.Tv.SignIn.PopBack -> {
                viewModel.disableSubmitButton()
                viewModel.clearPhoneNumber()
                findNavController().popBackStack()
            }
            is UiActions.Tv.SignIn.Type -> {
                // Appends the pressed digit to the current text, e.g. "091" plus 2 gives "0912";
                // this branch only ever enables submit, and turning it off is left to Delete.
                viewDataBinding.inputPhoneNumber.setText(
                    viewDataBinding.inputPhoneNumber.text.toString().plus(actions.number)
                )
                if (FormUtils.isCellPhoneValid(
                        viewDataBinding.inputPhoneNumber.text,
                        10,
                        "9"
                    )
                ) viewModel.enableSubmitButton()
            }
            is UiActions.Tv.SignIn.Delete -> {
                // Trims the last character only when there is text. The length check below still
                // runs on empty text, so submit stays disabled.
                if (viewDataBinding.inputPhoneNumber.length() > 0)
                    viewDataBinding.inputPhoneNumber.setText(
                        viewDataBinding.inputPhoneNumber.text?.subSequence(
                            0, viewDataBinding.inputPhoneNumber.length() - 1
                        )?.toString()
                    )
                if (viewDataBinding.inputPhoneNumber.length() < 10)
                    viewModel.disableSubmitButton()
            }
            is UiActions.Tv.Authentication.NavigateToEnterOtpFromSignIn -> {
                findNavController().navigate(NavGraphMainDirections.actionEnterOtpCode())
            }
            else -> super.handleUiAction(actions)
        }
    }

    override fun onBackButtonPressed() {
        resetInputData()
        findNavController().popBackStack()
    }

    /**
     * Clears the entered phone number, OTP and error message and disables the submit button.
     */
    fun resetInputData() {
        viewModel.clearPhoneNumber()
        viewModel.clearErrorMessage()
        viewModel.clearEnteredOtp()
        viewModel.disableSubmitButton()
    }

    /**
     * Resetting here as well means the shared view model holds no stale number however this screen
     * is left.
     */
    override fun onDetach() {
        super.onDetach()
        resetInputData()
    }
}
