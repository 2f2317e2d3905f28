/*
 * Copies a config row with its selected flag set to true only when its id equals the chosen item's
 * id, and false otherwise; a null row gives null.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel

fun updatePlayerConfigsBlock(configModel: AppListRowModel.Config.ConfigList?, configItem: AppListRowModel.Config.ConfigList): AppListRowModel.Config.ConfigList? {

    val newDown = configModel?.let {
        if (it.id == configItem.id) {
            AppListRowModel.Config.ConfigList(
                    it.configModel,
                    selected = true
            )
        } else {
            AppListRowModel.Config.ConfigList(
                    it.configModel,
                    selected = false
            )
        }
    }
    return newDown
}
