package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class SubscriptionModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("expire_date_time")
    val expireDateTime: String?
)
