/*
 * Caches the server's category, genre and territory lists as JSON in shared preferences and builds
 * filter models from them. saveFilters sorts response groups by type into three keys, and
 * categoryTypeModelsList reads a key back with Gson. The lazy list properties read each key once
 * per process. Sort and video-type options pair fixed API values with localized labels.
 */
package ir.garvino.android.utils

import com.elsazo.core.R
import com.google.gson.reflect.TypeToken
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.Category
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.local.SortByModel
import ir.garvino.android.data.local.VideoTypeModel
import ir.garvino.android.data.response.CategoriesDataResponseModel

object FilterUtils : SharedPreferencesUtils() {
    fun saveFilters(key: String?, list: List<*>?) {
        // Gson serializes a null list as the text null, which categoryTypeModelsList reads back as
        // null and turns into an empty list.
        val json = GsonUtils.gsonModel.toJson(list)
        saveString(key, json)
    }

    val sortByFilters by lazy {
        (listOf(
            "rate",
            "most_visited",
            "latest",
        ) to listOf(
            CoreApplication.application.getString(R.string.sort_by_rate),
            CoreApplication.application.getString(R.string.sort_by_most_visited),
            CoreApplication.application.getString(R.string.sort_by_latest),
        )).let {
            // Zips API values with labels by index, and the first value also fills the model's
            // third field, e.g. rate, its label, rate.
            List(it.first.size) { i ->
                SortByModel(
                    it.first[i],
                    it.second[i],
                    it.first[i],
                )
            }
        }
    }

    val sortByDefault by lazy {
        SortByModel(
            "default",
            CoreApplication.application.getString(R.string.sort_by_default),
            "default",
        )
    }

    val videoTypeFilters by lazy {
        (listOf(
            "single_video",
            "series",
            "video_content_list"
        ) to listOf(
            CoreApplication.application.getString(R.string.button_movie),
            CoreApplication.application.getString(R.string.button_series),
            CoreApplication.application.getString(R.string.button_bundle),
        )).let {
            List(it.first.size) { i ->
                VideoTypeModel(
                    it.first[i],
                    it.second[i],
                    it.first[i],
                )
            }
        }
    }

    /**
     * Lazy, so they hold whatever was stored at first access; later saveFilters calls do not
     * refresh them within the same process.
     */
    val categoriesList by lazy { categoryTypeModelsList(KEY_SPUK_CALI) }
    val genresList by lazy { categoryTypeModelsList(KEY_SPUK_GELI) }
    val territoriesList by lazy { categoryTypeModelsList(KEY_SPUK_TELI) }


    fun categoryTypeModelsList(key: String?): List<Category.DetailModel> {
        val listType = object : TypeToken<List<Category.DetailModel>>() {}.type
        // A missing key gives a null string, and Gson returns null for it, so the result falls
        // back to an empty list.
        return GsonUtils.gsonModel.fromJson<List<Category.DetailModel>>(getString(key, null), listType)
            ?: emptyList()
    }

    fun saveFilters(list: List<CategoriesDataResponseModel>?) {
        // Groups of any other type are ignored, and a repeated type overwrites the earlier save.
        list?.forEach { itt ->
            when (itt.type) {
                "default" -> {
                    saveFilters(KEY_SPUK_CALI, itt.items)
                }
                "genre" -> {
                    saveFilters(KEY_SPUK_GELI, itt.items)
                }
                "territory" -> {
                    saveFilters(KEY_SPUK_TELI, itt.items)
                }
            }
        }
    }

    private const val KEY_SPUK_CALI = "something_spuk_cali"
    private const val KEY_SPUK_GELI = "something_spuk_geli"
    private const val KEY_SPUK_TELI = "something_spuk_teli"


    fun getFilterModel(
        model: Category.DetailModel? = null,
        sortType: String? = null,
        videoType: String? = null,
        tagId: String? = null
    ): FilterModel {
        val selectedGenres = ArrayList<Category.DetailModel>()
        val selectedCategories = ArrayList<Category.DetailModel>()
        if (model != null) {
            // Only default and genre models are preselected, e.g. a genre model yields genres null
            // and one selected genre; any other type, including territory, leaves both selections
            // empty.
            when (model.type) {
                "default" -> selectedCategories.add(model)
                "genre" -> selectedGenres.add(model)
            }
        }
        // A preselected category or genre hides the full list of that kind
        return FilterModel(
            categories = if (selectedCategories.isNotEmpty()) null else categoriesList,
            selectedCategories = selectedCategories,
            genres = if (selectedGenres.isNotEmpty()) null else genresList,
            selectedGenres = selectedGenres,
            territories = territoriesList,
            selectedTerritories = ArrayList(),
            sortType = sortType,
            videoType = videoType
        ).also { it.tagId = tagId }
    }
}
