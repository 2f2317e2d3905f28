/*
 * Wraps each genre category into a genre row on the Default dispatcher, with the row's boolean
 * flag fixed to true; null input returns null.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.Category
import ir.garvino.android.data.local.AppListRowModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun makeGenresReadyBlock(genres: List<Category.ListModel>?): List<AppListRowModel.GenreList>? =
    withContext(Dispatchers.Default) {
        genres?.map { item ->
            AppListRowModel.GenreList(item, true)
        }
    }
