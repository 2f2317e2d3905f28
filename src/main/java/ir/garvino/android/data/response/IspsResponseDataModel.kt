/*
 * Gson-mapped response holding two IspModel lists, read from the half_price and free keys, either
 * possibly null.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

import ir.garvino.android.data.IspModel

data class IspsResponseDataModel(
    @SerializedName("half_price")
    val halfPriceItems : List<IspModel>?,
    @SerializedName("free")
    val freeItems : List<IspModel>?
)
