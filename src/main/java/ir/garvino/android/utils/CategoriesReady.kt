package ir.garvino.android.utils

import ir.garvino.android.data.Category
import ir.garvino.android.data.local.AppListRowModel

/**
 * Packages a [List] of [Category.ListModel] into [AppListRowModel.CategoryList] rows.
 *
 * @param [categories] [List] of [Category.ListModel]
 *
 * @return [ArrayList] of [AppListRowModel.CategoryList], or null when there are no categories
 */

internal suspend fun makeCategoriesReadyBlock(categories: List<Category.ListModel>?): ArrayList<AppListRowModel.CategoryList>? {
    // Null gives null, but an empty list gives an empty ArrayList.
    return categories?.let {
        // Capacity matches the input, one row per category.
        ArrayList<AppListRowModel.CategoryList>(it.size).apply {
            for (categoryListModel in it) {
                add(AppListRowModel.CategoryList(categoryListModel, true))
            }
        }
    }
}
