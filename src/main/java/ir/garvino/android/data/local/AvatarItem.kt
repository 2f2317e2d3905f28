/*
 * Holds an avatar's url and image path, which Gson fills from the url and image_path keys, and
 * parcels both by hand. writeToParcel writes url then imagePath, and the Parcel constructor reads
 * them in that order. AvatarCategory calls these same methods to nest items inside its own parcel.
 */
package ir.garvino.android.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AvatarItem(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("image_path")
    val imagePath: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(imagePath)
    }

    companion object CREATOR : Parcelable.Creator<AvatarItem> {
        override fun createFromParcel(parcel: Parcel): AvatarItem = AvatarItem(parcel)
        override fun newArray(size: Int): Array<AvatarItem?> = arrayOfNulls(size)
    }
}
