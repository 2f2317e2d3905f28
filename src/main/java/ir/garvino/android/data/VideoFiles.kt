/*
 * Groups a video's primary files and trailers, both optional lists, and parcels them by delegating
 * each element to VideoFileModel. Each list is written as a presence marker, then its size, then
 * its items, and createFromParcel mirrors that layout exactly.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class VideoFiles(
    @SerializedName("primary")
    val primaryFiles: List<VideoFileModel>?,
    @SerializedName("trailers")
    val trailerFiles: List<VideoFileModel>?
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        // Example: a null primary list writes just 0, while a two-item list writes 1, then 2, then
        // both files' data.
        if (primaryFiles == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(primaryFiles.size)
            primaryFiles.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (trailerFiles == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(trailerFiles.size)
            trailerFiles.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<VideoFiles> {
        override fun createFromParcel(parcel: Parcel): VideoFiles = with(parcel){
            val primaryFiles = if (readInt() == 0) null else {
                val count = readInt()
                // The stored count presizes the list and bounds the loop, so it must equal the
                // number of items actually written.
                ArrayList<VideoFileModel>(count).apply {
                    for (i in 0 until count){
                        // this@with is the parcel; a plain this inside apply would be the
                        // ArrayList.
                        add(VideoFileModel.CREATOR.createFromParcel(this@with))
                    }
                }
            }
            val trailerFiles = if (readInt() == 0) null else {
                val count = readInt()
                ArrayList<VideoFileModel>(count).apply {
                    for (i in 0 until count){
                        add(VideoFileModel.CREATOR.createFromParcel(this@with))
                    }
                }
            }
            VideoFiles(primaryFiles, trailerFiles)
        }

        override fun newArray(p0: Int): Array<VideoFiles?> {
            return arrayOfNulls(p0)
        }
    }
}
