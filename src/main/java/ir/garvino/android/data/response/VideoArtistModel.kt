package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

import ir.garvino.android.data.Artist

/**
 * A person in a video, with the role they have there.
 */
data class VideoArtistModel(
    @SerializedName("person")
    val artist: Artist.ListModel,
    @SerializedName("role")
    val personRole: PersonRole
) {
    data class PersonRole(
        @SerializedName("title")
        val title: String?
    )
}
