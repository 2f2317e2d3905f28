/*
 * Leaves onSpeedClick empty so subclasses can skip handling speed clicks.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel

abstract class SimpleDialogCallbacks : DialogCallbacks {

    override fun onSpeedClick(option: AppListRowModel.Config.OptionList?) {

    }
}
