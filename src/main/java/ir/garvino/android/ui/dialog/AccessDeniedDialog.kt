package ir.garvino.android.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ir.garvino.android.tv.databinding.DialogAccessErrorBinding

/**
 * The listener comes in through the constructor and is called when OK is pressed. A dialog that
 * the system recreates has none, so OK then only dismisses it.
 */
class AccessDeniedDialog(
    private val accessDeniedDialogListener: AccessDeniedDialogListener? = null
) : DialogFragment() {

    lateinit var binding: DialogAccessErrorBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = DialogAccessErrorBinding.inflate(layoutInflater)



        // Dismissal is requested before the listener is told, so onClick runs after this dialog
        // has started closing.
        binding.btnOk.setOnClickListener{
        dismiss()
            accessDeniedDialogListener?.onClick()
        }

        return binding.root
    }

}
