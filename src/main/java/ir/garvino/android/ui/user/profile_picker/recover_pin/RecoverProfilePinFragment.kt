/*
 * Drives a TV screen where the user types a one-time code, sent to the account's phone, to recover
 * a profile's PIN. doOtherTasks reads the profile id argument and asks the view model for a code,
 * then wires the code view and the on-screen keypad. Keypad presses go to the view model, and its
 * numberPadEntered value is written back into the code view. A complete code is checked by
 * verifyOtp, and a NavigateToPin action opens the PIN reset screen with the entered code and
 * profile id.
 */
package ir.garvino.android.ui.user.profile_picker.recover_pin

import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.view.children
import androidx.leanback.app.BrowseSupportFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import `in`.aabhasjindal.otptextview.OTPListener
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentRecoverProfilePinBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.viewmodel.RecoverProfilePinViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class RecoverProfilePinFragment :
    BaseFragment<FragmentRecoverProfilePinBinding, RecoverProfilePinViewModel>() {
    override fun generateViewModel(): RecoverProfilePinViewModel =
        ViewModelProvider(
            this,
            GeneralViewModelFactory(requireActivity().application)
        )[RecoverProfilePinViewModel::class.java]

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.RecoverProfile.NavigateToPin -> {
                // selectedProfileId is only set in doOtherTasks when arguments exist, so the !!
                // throws if this screen was opened without them.
                findNavController().navigate(
                    RecoverProfilePinFragmentDirections.actionRecoverProfilePinFragmentToProfileResetPinFragment(
                        viewModel.enteredOtp,
                        viewModel.selectedProfileId!!
                    )
                )
            }
            else -> super.handleUiAction(actions)
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_recover_profile_pin

    override fun doOtherTasks() {
        // Passes the view model's OTP length on as the PIN length limit; the !! throws if
        // otpLength has no value yet.
        viewModel.setPinLimitLength(viewModel.otpLength.value!!)
        // Without arguments no profile id is stored and no code is requested.
        arguments?.let {
            viewModel.selectedProfileId = RecoverProfilePinFragmentArgs.fromBundle(
                it
            ).profileId
            viewModel.requestForOtp()
        }
        viewDataBinding.btnReturn.setOnClickListener { findNavController().popBackStack() }
        viewDataBinding.otpTitle.text = requireContext().getString(
            R.string.login_with_otp_text,
            AccountUtils.userModel?.cellPhone
        )
        // Clears any leftover digits and error state so the view starts empty each time this runs.
        viewDataBinding.otpView.setOTP("")
        viewDataBinding.otpView.resetState()

        viewDataBinding.otpView.setOtpListener(object : OTPListener {
            override fun onOTPComplete(otp: String) {
                // Verify only when the current message state is not 1
                if (viewModel.messageModel.value?.state != 1)
                    viewModel.verifyOtp(otp)
            }

            // Any edit to the code hides the shown error and resets the view's error look.
            override fun onInteractionListener() {
                viewModel.hideError()
                viewDataBinding.otpView.resetState()
            }
        })
        handlePinViewFocus()

    }

    private val fragmentAdapter by lazy {
        object : BrowseSupportFragment.MainFragmentAdapter<RecoverProfilePinFragment>(this@RecoverProfilePinFragment) {}
    }

    fun handlePinViewFocus() {
        val numKey = listOf(
            KeyEvent.KEYCODE_1,
            KeyEvent.KEYCODE_2,
            KeyEvent.KEYCODE_3,
            KeyEvent.KEYCODE_4,
            KeyEvent.KEYCODE_5,
            KeyEvent.KEYCODE_6,
            KeyEvent.KEYCODE_7,
            KeyEvent.KEYCODE_8,
            KeyEvent.KEYCODE_9,
            KeyEvent.KEYCODE_0
        )
        // Digit keys are passed to the num pad as their value 0-9
        (viewDataBinding.include.root as ViewGroup).children.forEach {
            it.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && numKey.contains(keyCode)) {
                    // Android's digit key codes are consecutive, so KEYCODE_5 minus KEYCODE_0
                    // gives 5 and KEYCODE_0 gives 0.
                    viewModel.onClickNumPad(keyCode - KeyEvent.KEYCODE_0)
                    // Consumed digits stop there, while other keys return false so D-pad moves and
                    // clicks still work.
                    return@setOnKeyListener true
                } else
                    return@setOnKeyListener false
            }
        }
        // Making the code cells unfocusable keeps D-pad focus on the keypad.
        viewDataBinding.otpView.children.forEach {
            it.isFocusable = false
        }
        viewDataBinding.include.buttonOne.requestFocus()
    }

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun startObserving() {
        viewModel.uiAction.observe(viewLifecycleOwner) { handleUiAction(it) }
        viewModel.numberPadEntered.observe(viewLifecycleOwner) {
            // The !! throws if a null is ever posted to numberPadEntered.
            viewDataBinding.otpView.setOTP(it!!)
        }
    }
}
