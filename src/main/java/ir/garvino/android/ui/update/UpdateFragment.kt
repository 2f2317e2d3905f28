/*
 * Shows an update prompt on TV and acts on the prompt's UI actions: it closes the app or goes
 * back, starts the download flow, or opens the store link. The view model comes from the activity
 * scope. doOtherTasks copies the navigation argument into the view model, and the CloseApp and
 * OpenStoreLink branches then read updateInfo back from it. The download path either opens the
 * storage-permission dialog or goes straight to the download screen, depending on
 * DownloadManagerUtils.
 */
package ir.garvino.android.ui.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.leanback.app.BrowseSupportFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ir.garvino.android.data.local.ClientUpdateModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentUpdateBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.utils.download.DownloadManagerUtils
import ir.garvino.android.viewmodel.UpdateViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class UpdateFragment : BaseFragment<FragmentUpdateBinding, UpdateViewModel>() {

    override fun generateViewModel(): UpdateViewModel {
        // Keyed to the activity rather than this fragment, so other fragments of the same activity
        // get the same UpdateViewModel instance.
        return ViewModelProvider(
            requireActivity(),
            GeneralViewModelFactory(requireActivity().application)
        )[UpdateViewModel::class.java]
    }

    override fun getLayoutResource(): Int = R.layout.fragment_update

    private val fragmentAdapter by lazy {
        object : BrowseSupportFragment.MainFragmentAdapter<UpdateFragment>(this) {}
    }
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment reaches the CREATED state.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var granted = false
            for (isGranted in permissions.values) {
                // Any single grant makes granted true, e.g. {READ=false, WRITE=true} gives true.
                granted = granted or isGranted
            }
            if (granted) {
                navigateToDownloadFragment()
            } else {
                navigateToDownloadFragment()
            }
        }

    override fun handleUiAction(action: UiActions) {
        when (action) {
            is UiActions.Update.CloseApp -> {
                // A null updateInfo or a non-FORCE type counts as optional: the prompt is popped.
                // A forced update instead closes every activity in the task.
                if (viewModel.updateInfo.value?.updateType == ClientUpdateModel.UpdateType.FORCE) {
                    requireActivity().finishAffinity()
                } else {
                    findNavController().popBackStack()
                }
            }
            is UiActions.Update.DownloadUpdate -> {
                if (DownloadManagerUtils.getInstance(requireContext()).needStoragePermission()) {
                    val action =
                        NavGraphMainDirections.actionGlobalNeedStoragePermissionDialogFragment()
                    val navController = findNavController()
                    navController.navigate(action)
                } else {
                    navigateToDownloadFragment()
                }
            }
            is UiActions.Update.OpenStoreLink -> {
                // apkUrl serves as the store link here, opened by whatever app handles
                // ACTION_VIEW.
                val link = viewModel.updateInfo.value?.apkUrl
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                startActivity(intent)
            }
        }
        // Runs after the branches, so the base handling sees the action once this screen has
        // already navigated or finished.
        super.handleUiAction(action)
    }

    fun navigateToDownloadFragment() {
        val action = UpdateFragmentDirections.actionForceUpdateFragmentToForceUpdateDownloadFragment()
        findNavController().navigate(action)
    }

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun doOtherTasks() {
        // With no arguments the view model keeps whatever update info it already holds.
        arguments?.let { bundle ->
            val arg = UpdateFragmentArgs.fromBundle(bundle)
            viewModel.setUpdateInformation(arg.updateInfo)
        }
        // Puts D-pad focus on the download button when the screen opens.
        viewDataBinding.btnDownload.requestFocus()
    }

}
