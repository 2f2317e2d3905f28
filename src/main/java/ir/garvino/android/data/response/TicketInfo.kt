package ir.garvino.android.data.response

/**
 * Property names have no SerializedName, so they must match the JSON keys exactly. Dates and
 * hours_difference stay as server-sent strings.
 */
data class TicketInfo(
    val title:String,
    val expire_date_time:String,
    val activation_date_time:String,
    val hours_difference:String,
    val expire_date_time_text:String,
    val activation_date_time_text:String,
    val status:String,
    val price:Int,
    val effective_price:Int,
    val discount_price:Int,
    val vat_price:Int,
    val has_discount:Boolean,
    val price_text:String,
    val price_button_text:String,
    val message:String,
)
