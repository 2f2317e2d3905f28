/*
 * Carries a type string and a list of category items read through Gson keys, with Parcelize
 * generating the Parcel code from these properties.
 */
package ir.garvino.android.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.Category
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoriesDataResponseModel(
    @SerializedName("type")
    val type: String,

    @SerializedName("items")
    val items: ArrayList<Category.ListModel>

) : Parcelable
