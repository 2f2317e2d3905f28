/*
 * An image reference that holds only a URL. It implements Parcelable by hand so that
 * Artist.ListModel can nest it.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImageModel(
    @SerializedName("url")
    val url: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Only url is written; createFromParcel reads it back with one readString, nulls included.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(url)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageModel> = object : Parcelable.Creator<ImageModel> {
            override fun createFromParcel(source: Parcel) = ImageModel(source.readString())
            override fun newArray(size: Int): Array<ImageModel?> = arrayOfNulls(size)
        }
    }
}
