/*
 * Pairs an image with an id and parcels them as a Parcelable, the image first through ImageModel,
 * then the id string.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VideoGalleryItem(
    @SerializedName("image")
    val imageModel: ImageModel,
    @SerializedName("id")
    val id: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * No null marker is written because both fields are non-null, and createFromParcel relies on
     * this same image-then-id order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        imageModel.writeToParcel(parcel, flags)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<VideoGalleryItem> {
        override fun createFromParcel(parcel: Parcel): VideoGalleryItem {
            return VideoGalleryItem(
                ImageModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VideoGalleryItem?> {
            return arrayOfNulls(size)
        }
    }
}
