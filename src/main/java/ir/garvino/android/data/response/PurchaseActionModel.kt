/*
 * Gson-mapped purchase action holding an action type, an action URL and a reference id.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

data class PurchaseActionModel(
    @SerializedName("action_type")
    val actionType: String,
    @SerializedName("action_url")
    val actionUrl: String,
    @SerializedName("reference_id")
    val referenceId: String
)
