package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class TransactionModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("amount")
    val amount: Long?
)
