/*
 * Pairs an artist with the roles they had in a video and makes the pair Parcelable, so it can be
 * put into an Intent or Bundle.
 */
package ir.garvino.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.Artist

data class VideoArtistCompactModel(
    @SerializedName("roles")
    val roles: List<String>?,
    @SerializedName("person")
    val artist: Artist.ListModel
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes roles first and then the artist's fields, and createFromParcel reads them back in
     * that same order, so the two must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(roles)
        artist.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<VideoArtistCompactModel> {

        override fun createFromParcel(parcel: Parcel) =
            VideoArtistCompactModel(
                parcel.createStringArrayList(),
                Artist.ListModel.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<VideoArtistCompactModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoArtistCompactModel> = Creator()
    }
}
