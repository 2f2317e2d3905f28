/*
 * Shows a PIN entry screen for one chosen profile and switches to that profile once the right PIN
 * is typed. The profile name and id come from the navigation arguments and are stored in the view
 * model. Digits arrive from an on-screen number pad or the remote's number keys and go to the view
 * model, and its numberPadEntered text is copied into the PIN view. A complete PIN calls
 * switchProfile. The view model answers through uiAction: success leads to the home screen, and
 * PinError shows the error popup.
 */
package ir.garvino.android.ui.user.profile_picker.enter_pin

import androidx.fragment.app.Fragment
import androidx.core.view.children
import androidx.leanback.app.BrowseSupportFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import `in`.aabhasjindal.otptextview.OTPListener
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentProfilePickerEnterPinBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.viewmodel.ProfileEnterPinViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class ProfilePickerEnterPinFragment :
    BaseFragment<FragmentProfilePickerEnterPinBinding, ProfileEnterPinViewModel>() {
    private val fragmentAdapter by lazy {
        object : BrowseSupportFragment.MainFragmentAdapter<Fragment>(this) {}
    }

    /**
     * The view model is scoped to this fragment, and the factory is given the application.
     */
    override fun generateViewModel(): ProfileEnterPinViewModel {
        val viewModelFactory = GeneralViewModelFactory(requireActivity().application)
        return ViewModelProvider(this, viewModelFactory).get(ProfileEnterPinViewModel::class.java)
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.ProfilePicker.SwitchProfileSuccess -> {
                backToHome(actions.isKids)
            }
            // The popup and the error state stay visible until the user next touches the PIN view,
            // whose interaction listener hides them again.
            UiActions.ProfilePin.PinError -> {
                viewDataBinding.popupError.root.visibility = View.VISIBLE
                viewDataBinding.pinView.showError()
            }
            else -> super.handleUiAction(actions)
        }
    }

    override fun getLayoutResource() = R.layout.fragment_profile_picker_enter_pin

    override fun doOtherTasks() {
        // The arguments must be copied before the title is built below, because the title reads
        // selectedProfileName. If there are no arguments, the view model keeps whatever values it
        // already had.
        arguments?.let {
            val profileName = ProfilePickerEnterPinFragmentArgs.fromBundle(it).name
            viewModel.selectedProfileName = profileName

            val profileId = ProfilePickerEnterPinFragmentArgs.fromBundle(it).profileId
            viewModel.selectedProfileId = profileId
        }

        viewDataBinding.btnReturn.setOnClickListener {
            findNavController().popBackStack()
        }

        // The recovery screen gets the id of the profile being unlocked.
        viewDataBinding.btnRecoverPin.setOnClickListener {
            findNavController().navigate(
                ProfilePickerEnterPinFragmentDirections.actionGlobalRecoverProfilePinFragment(
                    viewModel.selectedProfileId
                )
            )
        }

        // The name is wrapped in literal double quotes, so Sara is shown as "Sara" inside the
        // title string.
        viewDataBinding.textTitle.text = getString(
            R.string.enter_to_user_profile_title,
            "\"${viewModel.selectedProfileName}\""
        )

        viewDataBinding.pinView.apply {
            // Clearing the text and state first means a reused view shows no old digits or error.
            otp = ""
            resetState()
            otpListener = object : OTPListener {
                override fun onInteractionListener() {
                    viewDataBinding.popupError.root.visibility = View.GONE
                    viewDataBinding.pinView.resetState()
                }

                override fun onOTPComplete(otp: String) {
                    // skip while a request is still in progress
                    if (viewModel.messageModel.value?.state != 1)
                        viewModel.switchProfile(otp)
                }
            }
        }

        handlePinViewFocus()
    }

    fun handlePinViewFocus() {
        viewDataBinding.apply {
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
                KeyEvent.KEYCODE_9
            )

            (include.root as ViewGroup).children.forEach {
                // Action 0 is ACTION_DOWN, so each press is counted once and not again on key-up.
                // For example, KEYCODE_5 is 12, and 12 - 7 gives digit 5. Other keys return false
                // so that D-pad moves and back still work as usual.
                it.setOnKeyListener { _, keyCode, event ->
                    if (event.action == 0 && numKey.contains(keyCode)) {
                        // KEYCODE_0 is 7, so this yields the digit itself
                        this@ProfilePickerEnterPinFragment.viewModel.onClickNumPad(keyCode - 7)
                        return@setOnKeyListener true
                    }
                    false
                }
            }

            // The PIN cells cannot take focus, so D-pad focus stays on the number pad and digits
            // only come in through it.
            pinView.children.forEach { it.isFocusable = false }

            // Focus starts on the pad so the remote can be used right away.
            include.buttonOne.requestFocus()
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun startObserving() {
        viewModel.uiAction.observe(viewLifecycleOwner, ::handleUiAction)

        viewModel.numberPadEntered.observe(viewLifecycleOwner, {
            // Each change replaces the whole PIN text, so the pad's own state decides what is
            // shown.
            viewDataBinding.pinView.otp = it
        })
    }


    override fun onResume() {
        super.onResume()
        // The typed text is cleared on every resume, so returning from the recovery screen starts
        // with an empty PIN.
        viewModel.clearText()
    }

    fun backToHome(isKids: Boolean) {
        // clear the back stack up to and including the start destination.
        findNavController().popBackStack(findNavController().graph.startDestination, true)

        // go back to home.
        findNavController().navigate(
            NavGraphMainDirections.actionGlobalToHome()
        )

        // open the fixed category shown to kids profiles.
        if (isKids)
            // Kids profiles land on this category screen, with home underneath it on the back
            // stack.
            findNavController().navigate(
                NavGraphMainDirections.actionGlobalCategoryDetailFragment("9F36B765-9219-41CC-9D6B-FA56B22CD9BE")
            )
    }
}
