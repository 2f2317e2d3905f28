/*
 * Shows a guided dialog with a single update action. A back press, or a click on any action, pops
 * the navigation back stack.
 */
package ir.garvino.android.ui.dialog

import android.os.Bundle
import androidx.activity.addCallback
import androidx.leanback.widget.GuidedAction
import androidx.navigation.fragment.findNavController
import ir.garvino.android.tv.R
import ir.garvino.android.ui.base.BaseDialog

class ShowUpdateDialogFragment : BaseDialog() {

    companion object {}


    override fun gatherDataFromArgument(args: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            findNavController().popBackStack()
        }
    }


    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        // Id 3L is the value matched in onGuidedActionClicked.
        val updateActon = GuidedAction.Builder(requireContext())
            .id(3L)
            .title(getString(R.string.text_action_update))
            .build()
        actions.add(updateActon)

    }

    override fun onGuidedActionClicked(action: GuidedAction?) {
        when (action?.id) {
            3L -> {
            }
        }
        // Runs for every click, including a null action, so the dialog always closes.
        findNavController().popBackStack()
    }
}
