/*
 * Leads the user to grant permission to install apps from unknown sources. It shows a help GIF if
 * the new-version model has one, focuses the settings button and opens the system screen for this
 * package. When the user comes back, the result callback checks access again, and if it is granted
 * it installs the downloaded APK and pops back.
 */
package ir.garvino.android.ui.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentInstallationPermissionLayoutBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.utils.DeviceUtils
import ir.garvino.android.utils.loadGifUrl
import ir.garvino.android.viewmodel.InstallPermissionViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class InstallPermissionFragment :
    BaseFragment<FragmentInstallationPermissionLayoutBinding, InstallPermissionViewModel>() {

    override fun generateViewModel() = ViewModelProvider(
        this,
        GeneralViewModelFactory(requireActivity().application)
    ).get(InstallPermissionViewModel::class.java)

    override fun getLayoutResource(): Int = R.layout.fragment_installation_permission_layout
    override fun setViewNeededData() {
    }

    lateinit var mRegisterForActivityResult: ActivityResultLauncher<Intent?>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate, before the fragment starts, as the Activity
        // Result API requires. The result code is not examined; access is checked directly
        // instead.
        mRegisterForActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (DeviceUtils.hasInstallationAccess(requireContext())){
                DeviceUtils.installApk(requireContext(),DeviceUtils.getNewVersionModel()!!.filePath)
                findNavController().popBackStack()
            }

        }
    }
    override fun doOtherTasks() {
        DeviceUtils.getNewVersionModel()?.let {
            it.gifUrl?.also { url ->
                viewDataBinding.helpImage.loadGifUrl(url)
            }

        }
        // The settings button gets focus at once, so remote or keyboard users start on it.
        viewDataBinding.btnSetting.requestFocus()
        viewDataBinding.btnSetting.setOnClickListener {
            permissionRequest()
        }

    }
    fun permissionRequest() {
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
        // The package URI scopes the settings screen to this app's own install permission.
        intent.data = Uri.parse("package:" + requireActivity().packageName)
        mRegisterForActivityResult.launch(intent)
    }

}
