/*
 * Carries one discount code for Gson under the key discountCode; omitting it in the constructor
 * gives an empty string, and null is still allowed.
 */
package ir.garvino.android.data.body

import com.google.gson.annotations.SerializedName

data class PackagesBody (
    @SerializedName("discountCode")
    val discountCode : String? = ""
)
