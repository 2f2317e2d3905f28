/*
 * Holds a titled list of avatars that Gson fills from JSON and that is passed through a Parcel by
 * hand-written Parcelable code. writeToParcel stores the title, then the list size, then each
 * AvatarItem in turn, and the Parcel constructor reads them back in that same order, so the two
 * must change together.
 */
package ir.garvino.android.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AvatarCategory(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("avatars")
    val avatars: List<AvatarItem> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        ArrayList<AvatarItem>().apply {
            // The count written by writeToParcel says how many items follow; a count of 3 makes
            // three calls to AvatarItem.CREATOR, and 0 yields an empty list.
            val size = parcel.readInt()
            repeat(size) {
                add(AvatarItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(avatars.size)
        // Items are written inline with no class name, which is why the reader calls
        // AvatarItem.CREATOR directly.
        avatars.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<AvatarCategory> {
        override fun createFromParcel(parcel: Parcel): AvatarCategory {
            return AvatarCategory(parcel)
        }

        override fun newArray(size: Int): Array<AvatarCategory?> {
            return arrayOfNulls(size)
        }
    }
}
