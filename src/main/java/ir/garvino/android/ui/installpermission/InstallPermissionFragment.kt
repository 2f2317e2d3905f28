/*
 * Guides the user to grant this app permission to install packages, then resumes a pending update.
 * A click on the settings button checks access; if it is missing, the system screen for unknown
 * sources opens through an activity-result launcher, whose callback checks access again. Once
 * access is granted, the fragment pops itself and, if the saved new-version model points to a file
 * that still exists, opens the install dialog with it; otherwise it removes that download and
 * clears the saved model. If access is still missing, focus returns to the button.
 */
package ir.garvino.android.ui.installpermission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentInstallationPermissionLayoutBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.viewmodel.InstallPermissionViewModel
import ir.garvino.android.utils.DeviceUtils
import ir.garvino.android.utils.download.DownloadManagerUtils
import ir.garvino.android.utils.loadGifUrl
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory
import ir.belvivia.garvino.ui.SplashFragmentDirections
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InstallPermissionFragment :
    BaseFragment<FragmentInstallationPermissionLayoutBinding, InstallPermissionViewModel>() {

    override fun getLayoutResource() = R.layout.fragment_installation_permission_layout

    /**
     * Scoped to the activity's store, so the same instance is shared with other fragments of that
     * activity.
     */
    override fun generateViewModel(): InstallPermissionViewModel {
        return ViewModelProvider(
            activity.viewModelStore,
            GeneralViewModelFactory(activity.application)
        )[InstallPermissionViewModel::class.java]
    }

    override fun setViewNeededData() = Unit

    override fun doOtherTasks() {
        DeviceUtils.getNewVersionModel()?.gifUrl?.let {
            viewDataBinding.helpImage.loadGifUrl(it)
        }
        // Gives the button initial focus so it can be pressed with key navigation.
        viewDataBinding.btnSetting.requestFocus()
        viewDataBinding.btnSetting.setOnClickListener {
            if (!hasInstallationAccess()) {
                val intent = Intent(ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                    // The package URI opens the settings entry for this app rather than the full
                    // list.
                    data = Uri.parse("package:${requireActivity().packageName}")
                }
                mStartActivityForResult.launch(intent)
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Registered in a property initializer, before the fragment starts, as
     * registerForActivityResult requires. The result code is ignored; access is read again
     * instead.
     */
    val mStartActivityForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (hasInstallationAccess()) {
            findNavController().popBackStack()
            DeviceUtils.getNewVersionModel()?.let {
                if (File(it.filePath).exists()) {
                    findNavController()
                        .navigate(
                            SplashFragmentDirections
                                .actionGlobalShowInstallNewVersionDialogFragment(it)
                        )
                } else {
                    // Removal runs on the IO dispatcher, off the main thread; the model is cleared
                    // at once without waiting for it.
                    lifecycleScope.launch(Dispatchers.IO) {
                        DownloadManagerUtils.getInstance(requireContext()).remove(it.downloadId)
                    }
                    DeviceUtils.saveNewVersionModel(null)
                }
            }
        } else {
            viewDataBinding.btnSetting.requestFocus()
        }
    }

    fun hasInstallationAccess(): Boolean {
        // canRequestPackageInstalls exists only from API 26.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().packageManager.canRequestPackageInstalls()
        } else {
            // The install permission is not required below Android O.
            true
        }
    }

}
