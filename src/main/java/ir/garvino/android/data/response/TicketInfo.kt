package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

/**
 * Property names without a SerializedName must match the JSON keys exactly. Dates and
 * hours_difference stay as server-sent strings.
 */
data class TicketInfo(
    val title:String,
    @SerializedName("expire_date_time")
    val expireDateTime:String,
    val activation_date_time:String,
    val hours_difference:String,
    val expire_date_time_text:String,
    @SerializedName("activation_date_time_text")
    val activationDateTimeText:String,
    val status:String,
    val price:Int,
    val effective_price:Int,
    val discount_price:Int,
    val vat_price:Int,
    val has_discount:Boolean,
    val price_text:String,
    @SerializedName("price_button_text")
    val priceButtonText:String,
    val message:String,
)
