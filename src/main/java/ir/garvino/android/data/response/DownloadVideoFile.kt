/*
 * Holds one downloadable video variant read from JSON by Gson through the SerializedName keys,
 * plus two local fields for download state and a helper quality label that the JSON does not map.
 * It can also pass through an Android Parcel, as eight strings written and read back in one fixed
 * order.
 */
package ir.garvino.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DownloadVideoFile(
    @SerializedName("url") val url: String?,
    @SerializedName("bit_rate") val bit_rate: String?,
    @SerializedName("height") val height: String?,
    @SerializedName("weight") val weight: String?,
    @SerializedName("width") val width: String?,
    @SerializedName("fileSize") val size : String,
    var downloaded : DownloadStateEnum = DownloadStateEnum.IN_QUEUE,
    var helperQuality : String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them in that same order,
     * so adding or moving a field means changing both together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(bit_rate)
        out.writeString(height)
        out.writeString(weight)
        out.writeString(width)
        out.writeString(size)
        // The state is stored by its constant name and restored with valueOf, which throws for a
        // name no longer in DownloadStateEnum.
        out.writeString(downloaded.name)
        out.writeString(helperQuality)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadVideoFile> =
            object : Parcelable.Creator<DownloadVideoFile> {
                override fun createFromParcel(`in`: Parcel): DownloadVideoFile {
                    // The size and the state name are read with !!, so a null in either throws
                    // here.
                    return DownloadVideoFile(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString()!!,
                        DownloadStateEnum.valueOf(`in`.readString()!!),
                        `in`.readString()
                    )
                }

                override fun newArray(size: Int): Array<DownloadVideoFile?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
