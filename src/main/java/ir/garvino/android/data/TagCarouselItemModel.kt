/*
 * One carousel entry wrapping a single tag as Gson parses it.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class TagCarouselItemModel(
    @SerializedName("tag") val tag: Tag.ListModel
)
