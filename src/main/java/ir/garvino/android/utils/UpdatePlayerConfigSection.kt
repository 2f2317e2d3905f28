/*
 * Rebuilds section rows after an option is picked, applying the pick only to sections of the same
 * config type; a null list gives null.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.OptionItemModel

fun updatePlayerConfigSectionBlock(sectionList: List<AppListRowModel.Config.SectionList>?, configItem: AppListRowModel.Config.OptionList): List<AppListRowModel.Config.SectionList>? {
    // The section model, spanSize, configType and each item's textSize and other option fields are
    // copied over unchanged.
    val newList = sectionList?.mapIndexed { i, section ->
        AppListRowModel.Config.SectionList(
            section.optionSectionModel,
            sectionList[i].items.mapIndexed { j, OptionItem ->
                AppListRowModel.Config.OptionList(
                    OptionItemModel(
                        OptionItem.optionItemModel.title,
                        OptionItem.optionItemModel.titleRes,
                        OptionItem.optionItemModel.iconRes,
                        OptionItem.optionItemModel.value,
                        if (sectionList[i].optionSectionModel.configType == configItem.configType) {
                            sectionList[i].items[j].id == configItem.id
                        } else {
                            OptionItem.optionItemModel.isSelected
                        },
                        OptionItem.optionItemModel.id,
                        if (sectionList[i].optionSectionModel.configType == "subtitle") { true } else { true }
                    ),
                    sectionList[i].optionSectionModel.configType,
                    sectionList[i].items[j].textSize
                )
            },
            section.spanSize
        )
    }
    return newList
}
