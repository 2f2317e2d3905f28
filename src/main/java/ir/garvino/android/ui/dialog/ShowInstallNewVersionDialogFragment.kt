package ir.garvino.android.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ir.garvino.android.data.NewVersionModel
import ir.garvino.android.tv.databinding.UpdateNewVersionLayoutBinding
import ir.garvino.android.utils.DeviceUtils

/**
 * Offers to install the downloaded update of the "newVersionModel" argument. Its title and
 * description replace the layout's texts when the model has them; install hands the file to the
 * package installer and the reminder button closes the dialog.
 */
class ShowInstallNewVersionDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newVersionModel = requireArguments().getParcelable<NewVersionModel>("newVersionModel")!!
        val binding = UpdateNewVersionLayoutBinding.inflate(layoutInflater)

        newVersionModel.title?.let { binding.txtTitle.text = it }
        newVersionModel.description?.let { binding.textDescription.text = it }

        binding.btnDownload.requestFocus()
        binding.btnDownload.setOnClickListener {
            DeviceUtils.installApk(requireContext(), newVersionModel.filePath)
        }
        binding.btnReminder.setOnClickListener {
            dismiss()
        }

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }
}
