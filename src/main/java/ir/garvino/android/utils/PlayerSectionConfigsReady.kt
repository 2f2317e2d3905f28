/*
 * Expands each option section of a config list into a section row holding that section's option
 * items, on the Default dispatcher.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.AppListRowModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun makePlayerSectionConfigsReadyBlock(
    model: AppListRowModel.Config.ConfigList,
    spanCount: Int
): List<AppListRowModel.Config.SectionList> = withContext(Dispatchers.Default) {
    // All rows share the passed span count, and sections keep their original order.
    model.configModel.sections.map { section ->
        AppListRowModel.Config.SectionList(
            optionSectionModel = section,
            items = DataProviderUtils.makePlayerSectionOptionsReady(section, false),
            spanSize = spanCount
        )
    }
}
