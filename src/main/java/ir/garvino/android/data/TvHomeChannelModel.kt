/*
 * Gson-mapped home channel entry pairing a type and id with a promoted-video configuration.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class TvHomeChannelModel(

    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("configuration")
    val configurationModel: ConfigurationModel.PromotedVideoConfigurationModel
)
