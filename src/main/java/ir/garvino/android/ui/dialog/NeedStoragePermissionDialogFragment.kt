/*
 * Asks the user for external storage read and write permissions before a forced update download.
 * The reminder button just closes the dialog, while the download button starts the permission
 * request. Navigation to the force update download screen happens only when the request comes back
 * fully granted. Otherwise an error toast is shown and the dialog closes.
 */
package ir.garvino.android.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.NeedStoragePermissionLayoutBinding
import ir.garvino.android.utils.ToastUtils

class NeedStoragePermissionDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside touches cannot close the dialog, so only its buttons do.
        isCancelable = false

        val binding = NeedStoragePermissionLayoutBinding.inflate(layoutInflater)

        // The download button gets focus first, so a remote's select key acts on it without
        // moving.
        binding.btnDownload.requestFocus()

        binding.btnReminder.setOnClickListener {
            dismiss()
        }

        binding.btnDownload.setOnClickListener {
            requestPermissionLauncher.launch(arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))
        }

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    /**
     * It is registered as a field initializer, that is, while the fragment is being constructed.
     * The activity result API requires registration before the fragment is created.
     */
    val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions())
        { isGranted ->
            // Handle Permission granted/rejected
            if (isGranted.all { it.value }) {
                // The screen navigates only when every entry in the permission-to-result map is
                // true. A single denial takes the else branch.
                findNavController().navigate(NeedStoragePermissionDialogFragmentDirections.actionNeedStoragePermissionDialogFragmentToForceUpdateDownloadFragment())
                dialog?.dismiss()
            } else {
                // Permission not granted, show error message
                ToastUtils.showErrorMessage(requireActivity(), getString(R.string.need_permission_error_message), true)
                dialog?.dismiss()
            }
        }
}
