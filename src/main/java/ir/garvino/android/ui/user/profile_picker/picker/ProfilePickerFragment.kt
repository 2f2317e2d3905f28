/*
 * Shows the account's profiles as a vertical list of ProfileListItemView rows and handles choosing
 * one. The rows are rebuilt each time the view model's profile list LiveData emits. Selecting a
 * row goes straight home if it is already the active profile, opens PIN entry if the profile is
 * protected, and otherwise asks the view model to switch. The view model reports loading changes
 * and a successful switch through handleUiAction, which hides the list while loading and then
 * navigates home. Logout is passed on to the shared main view model.
 */
package ir.garvino.android.ui.user.profile_picker.picker

import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.leanback.app.BrowseSupportFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import ir.garvino.android.data.UserProfile
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentProfilePickerBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.isKids
import ir.garvino.android.viewmodel.ProfilePickerViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class ProfilePickerFragment :
    BaseFragment<FragmentProfilePickerBinding, ProfilePickerViewModel>() {

    private val fragmentAdapter by lazy {
        object : BrowseSupportFragment.MainFragmentAdapter<ProfilePickerFragment>(this) {

        }
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.ProfilePicker.LoadingStateChange -> {
                // INVISIBLE rather than GONE keeps the space the title and list take up while
                // loading, so the layout does not collapse.
                if (actions.isShow) {
                    viewDataBinding.textTitle.visibility = View.INVISIBLE
                    viewDataBinding.profilesItemLayout.visibility = View.INVISIBLE
                } else {
                    viewDataBinding.textTitle.visibility = View.VISIBLE
                    viewDataBinding.profilesItemLayout.visibility = View.VISIBLE
                }
            }
            is UiActions.ProfilePicker.SwitchProfileSuccess -> {
                backToHome(actions.isKids)
            }
            else -> super.handleUiAction(actions)
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_profile_picker

    override fun generateViewModel(): ProfilePickerViewModel =
        ViewModelProvider(
            this,
            GeneralViewModelFactory(requireActivity().application)
        )[ProfilePickerViewModel::class.java]

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel as ProfilePickerViewModel)
    }

    override fun doOtherTasks() {
        viewDataBinding.btnLogout.setOnClickListener {
            Log.i("TAG", "doOtherTasks: log out")
            mainViewModel.onUserSignedOut()
        }
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.profileListLiveData.observe(viewLifecycleOwner) {
            setupViews(it)
        }
    }

    fun setupViews(list: List<UserProfile>?) {
        // Clearing first stops repeated emissions from adding duplicate rows, and a null list
        // leaves the area empty.
        viewDataBinding.profilesItemLayout.removeAllViews()

        list?.forEachIndexed { index, userProfile ->
            val itemView = ProfileListItemView(requireContext(), null)
            itemView.setupView(userProfile, ::onProfileSelected)
            // Only the first row asks for focus, which gives the D-pad a starting point.
            if (index == 0) {
                itemView.requestFocus()
            }
            addToList(itemView)
        }
    }

    fun onProfileSelected(profile: UserProfile) {
        // Choosing the profile that AccountUtils already holds as active skips both the switch and
        // the PIN check.
        if (profile.profileId == AccountUtils.profileModel?.profileId) {
            backToHome(profile.profileAgeType.isKids())
            return
        }

        if (profile.hasPin) {
            findNavController().navigate(
                ProfilePickerFragmentDirections.actionProfilePickerFragmentToProfilePickerEnterPinFragment(
                    profile.name,
                    profile.profileId
                )
            )
        } else {
            // Unprotected profiles switch with a null PIN, and the result comes back later as a
            // SwitchProfileSuccess action.
            viewModel.switchProfile(profile, null)
        }

    }

    fun addToList(itemView: ProfileListItemView) {
        viewDataBinding.profilesItemLayout.addView(itemView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )

    }

    fun backToHome(isKids: Boolean) {
        // Pops everything up to and including the graph's start destination, so back cannot return
        // to the picker, and then opens home on the emptied stack.
        findNavController().popBackStack(findNavController().graph.startDestination, true)
        findNavController().navigate(NavGraphMainDirections.actionGlobalToHome())
        // Kids profiles land on the kids category after home
        if (isKids) findNavController().navigate(NavGraphMainDirections.actionGlobalCategoryDetailFragment(
            "9F36B765-9219-41CC-9D6B-FA56B22CD9BE"
        ))
    }
}
