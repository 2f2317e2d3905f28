package ir.garvino.android.data

import ir.garvino.android.data.local.SortByModel
import ir.garvino.android.utils.FilterUtils

/**
 * The filters of a video list: the choices offered for each kind (null hides that kind) and the
 * ones selected. It is changed in place by the list view models.
 */
class FilterModel(
    val categories: List<Category.DetailModel>?,
    var selectedCategories: List<Category.DetailModel>?,
    val genres: List<Category.DetailModel>?,
    var selectedGenres: List<Category.DetailModel>?,
    val territories: List<Category.DetailModel>?,
    var selectedTerritories: List<Category.DetailModel>?,
    sortType: String?,
    videoType: String?
) {
    /** The default sort unless sortType names one of FilterUtils.sortByFilters. */
    var sortBy: SortByModel =
        FilterUtils.sortByFilters.firstOrNull { it.value == sortType } ?: FilterUtils.sortByDefault

    /** A video type: single_video, series or video_content_list. */
    var type: String? = videoType

    /** Flags the query can narrow the list by; no screen offers them, so they stay off. */
    var _4k = false
    var freeTraffic = false
    var dubbed = false
    var subtitle = false
    var hd = false

    /** The artist or the tag the list is scoped to. */
    var artistId: String? = null
    var tagId: String? = null

    /** Whether anything differs from no filter at all. */
    fun isSet() = !selectedCategories.isNullOrEmpty() || !selectedGenres.isNullOrEmpty() ||
            !selectedTerritories.isNullOrEmpty() || sortBy != FilterUtils.sortByDefault || type != null

    fun updateSelectedCategories(items: List<Category.DetailModel>) {
        selectedCategories = items
    }

    fun updateSelectedGenres(items: List<Category.DetailModel>) {
        selectedGenres = items
    }

    fun updateSelectedTerritories(items: List<Category.DetailModel>) {
        selectedTerritories = items
    }

    fun clear() {
        selectedCategories = emptyList()
        selectedGenres = emptyList()
        selectedTerritories = emptyList()
        sortBy = FilterUtils.sortByDefault
        type = null
    }
}
