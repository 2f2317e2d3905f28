package ir.garvino.android.utils

import ir.garvino.android.data.response.CoreResponse

/**
 * Prepares the "default" items as categories and the "genre" items as genres.
 *
 * @param [response] [CoreResponse.CategoriesPagerResponseModel]
 *
 * @return [Pair] with first being the category rows and second being the genre rows
 */

suspend fun makeCategoriesPagerDataReadyBlock(
    response: CoreResponse.CategoriesPagerResponseModel
): Pair<List<Any>?, List<Any>?> {

    // Only the first entry of each type is used; type names must match exactly, and a missing type
    // passes null through.
    val categories =
        DataProviderUtils.makeCategoriesReady(response.data?.find { it.type == "default" }?.items)
    val genres = DataProviderUtils.makeGenresReady(response.data?.find { it.type == "genre" }?.items)

    return Pair(categories, genres)
}
