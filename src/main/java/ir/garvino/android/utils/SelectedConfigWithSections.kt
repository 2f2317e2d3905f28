/*
 * Rebuilds a config row so that a selected config carries the current section data; a null row
 * gives null.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.ConfigModel
import ir.garvino.android.data.local.OptionSectionModel

fun updatePlayerConfigsBlock4(configItem: AppListRowModel.Config.ConfigList?, configListData: List<AppListRowModel.Config.SectionList>?): AppListRowModel.Config.ConfigList? {
    // A selected config gets a new ConfigModel whose sections are rebuilt from configListData,
    // each taking its title, titleRes, configType and the option models of its items. When
    // configListData is null, the existing sections are kept. An unselected config is copied with
    // its model unchanged.
    val configItem: AppListRowModel.Config.ConfigList? = configItem?.let { config ->
        if (config.selected){
            AppListRowModel.Config.ConfigList(
                ConfigModel(
                    config.configModel.id,
                    config.configModel.title,
                    configListData?.map {
                        OptionSectionModel(
                            it.optionSectionModel.title,
                            it.optionSectionModel.titleRes,
                            it.items.map { it.optionItemModel },
                            it.optionSectionModel.configType
                        )
                    }?.toMutableList() ?: config.configModel.sections,
                    config.configModel.iconRes
                ),
                selected = config.selected
            )
        }else{
            AppListRowModel.Config.ConfigList(
                config.configModel,
                selected = config.selected
            )
        }
    }
    return configItem
}
