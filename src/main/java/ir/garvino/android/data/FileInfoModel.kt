/*
 * Describes one stream variant, made of a display title, a quality profile and an optional url,
 * and writes it to a Parcel so it can be passed between components.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FileInfoModel(

    @SerializedName("display_title")
    val displayText: String,

    @SerializedName("profile")
    val quality: String,

    @SerializedName("url")
    val url: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(displayText)
        writeString(quality)
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileInfoModel> = object : Parcelable.Creator<FileInfoModel> {
            // Reads the fields in write order. The first two use !! and throw if a null was
            // written, while url may come back null.
            override fun createFromParcel(source: Parcel): FileInfoModel = FileInfoModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()
            )
            override fun newArray(size: Int): Array<FileInfoModel?> = arrayOfNulls(size)
        }
    }
}
