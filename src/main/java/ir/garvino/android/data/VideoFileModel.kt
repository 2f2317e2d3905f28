/*
 * Holds one video file entry, filled from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel writes the id, poster, primary flag and files info in that order, and
 * createFromParcel reads them back in the same order, so the two must change together.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VideoFileModel(
    @SerializedName("video_file_id")
    val id: String,
    @SerializedName("poster")
    val posterImage: ImageModel?,
    @SerializedName("primary_file")
    val primaryFile: Boolean,
    @SerializedName("files_info")
    val filesInfo: FilesInfo?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(id)
        // Nullable nested objects get an int marker first: 0 means null, and 1 means the object's
        // own parcel data follows.
        if (posterImage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            posterImage.writeToParcel(this, flags)
        }
        writeInt(if (primaryFile) 1 else 0)
        if (filesInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            filesInfo.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VideoFileModel> {
        /**
         * Arguments are evaluated left to right, so each readInt here consumes the marker or flag
         * written at the matching step of writeToParcel.
         */
        override fun createFromParcel(p0: Parcel) = with(p0){
            VideoFileModel(
                readString()!!,
                if (readInt() == 0) null else ImageModel.CREATOR.createFromParcel(this),
                readInt() != 0,
                if (readInt() != 0) FilesInfo.CREATOR.createFromParcel(this) else null
            )
        }

        override fun newArray(p0: Int): Array<VideoFileModel?> {
            return arrayOfNulls(p0)
        }
    }
}
