package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

/**
 * The purchasable packages.
 */
data class PackageResponseData(
    @SerializedName("packages")
    val packages: List<SubscriptionModel>?
)
