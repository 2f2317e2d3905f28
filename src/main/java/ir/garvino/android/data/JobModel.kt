package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class JobModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String
)
