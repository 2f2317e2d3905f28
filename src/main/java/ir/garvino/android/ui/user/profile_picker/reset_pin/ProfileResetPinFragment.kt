/*
 * Sets a new four-digit profile PIN on a TV screen after recovery. It copies the profile id and
 * OTP from the navigation arguments into a fragment-scoped view model. Digits come either from
 * hardware number keys pressed while a number pad button has focus, which go to onClickNumPad and
 * return through numberPadEntered into the PIN view, or from the PIN view's own listener. Save
 * calls resetPin, and the view model's ui actions either pop back on success or show the error
 * popup.
 */
package ir.garvino.android.ui.user.profile_picker.reset_pin

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.leanback.app.BrowseSupportFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import `in`.aabhasjindal.otptextview.OTPListener
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentProfileResetPinBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.viewmodel.RecoverProfilePinViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class ProfileResetPinFragment :
    BaseFragment<FragmentProfileResetPinBinding, RecoverProfilePinViewModel>() {
    private val fragmentAdapter by lazy {
        object : BrowseSupportFragment.MainFragmentAdapter<ProfileResetPinFragment>(this) {}
    }

    /**
     * Scoped to this fragment, so the id, OTP and PIN set on it last as long as this screen does.
     */
    override fun generateViewModel(): RecoverProfilePinViewModel {
        return ViewModelProvider(
            this,
            GeneralViewModelFactory(requireActivity().application)
        )[RecoverProfilePinViewModel::class.java]
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.RecoverPin.PinSuccess -> findNavController().popBackStack()
            // Both the popup and the PIN view's error state stay visible until the next
            // interaction with the PIN view resets them.
            UiActions.ProfilePin.PinError -> {
                viewDataBinding.popupError.root.visibility = View.VISIBLE
                viewDataBinding.pinView.showError()
            }
            else -> {
                super.handleUiAction(actions)
            }
        }
    }

    override fun getLayoutResource(): Int =
        R.layout.fragment_profile_reset_pin

    override fun doOtherTasks() {
        // With no arguments, the profile id and OTP on the view model are left unchanged.
        arguments?.let {
            viewModel.selectedProfileId = ProfileResetPinFragmentArgs.fromBundle(it).profileId
            viewModel.enteredOtp = ProfileResetPinFragmentArgs.fromBundle(it).otp
        }
        // The 4 here matches the length checks that enable Save.
        viewModel.setPinLimitLength(4)

        viewDataBinding.btnSave.setOnClickListener {
            viewModel.resetPin()
        }

        viewDataBinding.pinView.apply {
            // Clears leftover text and error state before the listener is attached, so the screen
            // starts empty.
            setOTP("")
            resetState()
            setOtpListener(object : OTPListener {
                override fun onInteractionListener() {
                    viewDataBinding.popupError.root.visibility = View.GONE
                    viewDataBinding.pinView.resetState()
                    // A null otp compares unequal to 4, so Save stays disabled.
                    viewDataBinding.btnSave.isEnabled = viewDataBinding.pinView.otp?.length == 4
                }

                override fun onOTPComplete(otp: String) {
                    viewModel.enteredPin = otp
                }
            })
        }
        handlePinViewFocus()
    }

    fun handlePinViewFocus() {
        val numKey = listOf(
            KeyEvent.KEYCODE_0,
            KeyEvent.KEYCODE_1,
            KeyEvent.KEYCODE_2,
            KeyEvent.KEYCODE_3,
            KeyEvent.KEYCODE_4,
            KeyEvent.KEYCODE_5,
            KeyEvent.KEYCODE_6,
            KeyEvent.KEYCODE_7,
            KeyEvent.KEYCODE_8,
            KeyEvent.KEYCODE_9,
        )

        for (item in (viewDataBinding.include.root as ViewGroup).children) {
            item.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // For example, KEYCODE_5 is 12, and 12 - 7 gives the digit 5.
                    if (numKey.contains(keyCode)) {
                        // KEYCODE_0 is 7, so subtracting it yields the digit
                        viewModel.onClickNumPad(keyCode - 7)
                        return@setOnKeyListener true
                    }
                }
                // Key releases and non-digit keys are not consumed, so D-pad navigation and clicks
                // on the pad keep working.
                return@setOnKeyListener false
            }
        }

        // Taking focus away from the PIN cells keeps D-pad focus on the pad and the Save button.
        viewDataBinding.pinView.children.forEach {
            it.isFocusable = false
        }
        viewDataBinding.include.buttonOne.requestFocus()
    }

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun startObserving() {
        viewModel.uiAction.observe(viewLifecycleOwner, ::handleUiAction)

        viewModel.numberPadEntered.observe(viewLifecycleOwner) {
            // The `!!` throws if the view model emits null.
            viewDataBinding.pinView.setOTP(it!!)
            // Only a length of exactly 4 enables Save and moves focus to it. Shorter input does
            // not disable it here.
            if (it.length == 4) {
                viewDataBinding.btnSave.isEnabled = true
                viewDataBinding.btnSave.requestFocus()
            }
        }
    }
}
