package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

/**
 * The "meta" of every response: server time and paging on success, the message to show on an
 * error.
 */
data class MetaResponseModel(
    /** "yyyy-MM-dd'T'HH:mm:ss". */
    @SerializedName("server_date_time")
    val serverDateTime: String?,
    /** The next page, relative or absolute; null on the last page. */
    @SerializedName("next_url")
    val nextUrl: String?,
    @SerializedName("total_items_count")
    val totalItemsCount: Int?,
    @SerializedName("remaining_items_count")
    val remainingItemsCount: Int?,
    @SerializedName("display_message")
    val displayMessage: String?,
    @SerializedName("display_title")
    val displayTitle: String?,
    @SerializedName("result_code")
    val resultCode: Int,
    @SerializedName("message")
    val message: String?,
    /** "unauthorized" or "profile_unauthorized" on an authorization error. */
    @SerializedName("operation_result")
    val operationResult: String?
)
