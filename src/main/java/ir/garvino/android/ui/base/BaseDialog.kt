/*
 * Base guided-step screen that gives subclasses the activity-scoped MainViewModel and a hook for
 * reading the fragment arguments before the superclass's onCreate.
 */
package ir.garvino.android.ui.base

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.leanback.app.GuidedStepSupportFragment
import ir.garvino.android.viewmodel.MainViewModel

abstract class BaseDialog : GuidedStepSupportFragment() {

    protected val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        gatherDataFromArgument(arguments)
        super.onCreate(savedInstanceState)
    }

    /**
     * Does nothing by default; args can be null when no arguments were set.
     */
    open fun gatherDataFromArgument(args: Bundle?) {

    }
}
