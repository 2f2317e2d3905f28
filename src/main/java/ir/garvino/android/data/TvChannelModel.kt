package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class TvChannelModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("logo_url")
    val logoUrl: String?
)
