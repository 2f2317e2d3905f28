/*
 * Wraps the optional list of HLS variants and parcels it by hand: first a presence flag, then a
 * count, then each FileInfoModel written inline.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FilesInfo(

    @SerializedName("hls_versions")
    val hlsVersions: List<FileInfoModel>?

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the list is present
        if (hlsVersions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hlsVersions.size)
            hlsVersions.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilesInfo> = object : Parcelable.Creator<FilesInfo> {
            // A 0 flag gives null rather than an empty list, so null and empty stay distinct
            // across the round trip. For example, two variants are written as 1, 2 and then both
            // entries.
            override fun createFromParcel(source: Parcel): FilesInfo = FilesInfo(
                if (source.readInt() == 0) null
                else ArrayList<FileInfoModel>().apply {
                    val size = source.readInt()
                    repeat(size) {
                        add(FileInfoModel.CREATOR.createFromParcel(source))
                    }
                }
            )
            override fun newArray(size: Int): Array<FilesInfo?> = arrayOfNulls(size)
        }
    }
}
