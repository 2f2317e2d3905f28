package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class IspModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("logo_url")
    val logoUrl: String?
)
