/*
 * Turns a widget JSON element into a WidgetModel in two passes. First the Gson from getPureGson
 * fills the outer fields, including type and the raw configurationObject. Then type chooses which
 * ConfigurationModel subclass configurationObject is parsed into, using GsonUtils.gsonModel, and
 * the result is stored in configurationModel. The type and context parameters are not used.
 */
package ir.garvino.android.network.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import ir.garvino.android.data.ConfigurationModel
import ir.garvino.android.data.WidgetModel
import ir.garvino.android.utils.GsonUtils

import java.lang.reflect.Type

class WidgetModelDeserializer : JsonDeserializer<WidgetModel> {
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): WidgetModel {
        // A null element gives null from fromJson, and reading type on the next line then throws.
        val widgetModel = GsonUtils.getPureGson().fromJson(element, WidgetModel::class.java)
        // Two keys, "promoted_carousel" and "regular_carousel", map to the same
        // RegularCarouselConfigurationModel. Any type not listed, including null or a misspelling
        // such as "vitrines", falls through to WideSliderConfigurationModel and does not fail.
        widgetModel.configurationModel = when(widgetModel.type) {
            "category_carousel" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject, ConfigurationModel.CategoryCarouselConfigurationModel::class.java)
            "continue_watching" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject, ConfigurationModel.ContinueWatchingCarouselConfigurationModel::class.java)
            "promoted" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject, ConfigurationModel.PromotedVideoConfigurationModel::class.java)
            "poster" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject, ConfigurationModel.PosterConfigurationModel::class.java)
            "main_slider" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject, ConfigurationModel.MainSliderConfigurationModel::class.java)
            "promoted_carousel" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject, ConfigurationModel.RegularCarouselConfigurationModel::class.java)
            "vitrine" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject, ConfigurationModel.VitrineCarouselConfigurationModel::class.java)
            "franchise" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject, ConfigurationModel.FranchiseCarouselConfigurationModel::class.java)
            "tag_carousel" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject, ConfigurationModel.TagsCarouselConfigurationModel::class.java)
            "regular_carousel" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject, ConfigurationModel.RegularCarouselConfigurationModel::class.java)
            "exclusive" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject, ConfigurationModel.ExclusiveCarouselConfigurationModel::class.java)
            "artist_carousel" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject, ConfigurationModel.ArtistCarouselConfigurationModel::class.java)
            else -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject, ConfigurationModel.WideSliderConfigurationModel::class.java)
        }
        // The returned object is the one from the first pass, with configurationModel now set.
        return widgetModel
    }
}
