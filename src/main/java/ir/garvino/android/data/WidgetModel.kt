package ir.garvino.android.data

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * A home-page widget. The raw configuration object is parsed into configurationModel by its type
 * (network.adapters.WidgetModelDeserializer).
 */
class WidgetModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("display_title")
    var displayTitle: String,
    @SerializedName("configuration")
    val configurationObject: JsonObject,
    /** "live_stream" for live widgets. */
    @SerializedName("content_category_type")
    val contentCategoryType: String? = null,
    /** "livestream-conductor" or "livestream-archive" for live widgets. */
    @SerializedName("specific_type")
    val specificType: String? = null
) {
    @Transient
    lateinit var configurationModel: ConfigurationModel
}
