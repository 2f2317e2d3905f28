/*
 * One artist carousel item, with its person read from the "person" key.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class ArtistCarouselItemModel(
    @SerializedName("person") val content: Artist.ListModel
)
