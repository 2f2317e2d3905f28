package ir.garvino.android.data.send

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A device as sent at sign-in and as listed among a user's sessions. platform is one of android,
 * android_tv, i_os, web, web_mobile, web_tv.
 */
data class DeviceModel(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("store")
    val store: String?,
    @SerializedName("platform")
    val platform: String? = "android_tv",
    @SerializedName("installed_build_number")
    val installedBuildNumber: Int = 10131,
    @SerializedName("brand")
    val brand: String? = Build.BRAND
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Written with no leading marker, so SessionModel can inline it; createFromParcel reads the
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uuid)
        writeInt(width)
        writeInt(height)
        writeString(store)
        writeString(platform)
        writeInt(installedBuildNumber)
        writeString(brand)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceModel> = object : Parcelable.Creator<DeviceModel> {
            override fun createFromParcel(source: Parcel) = with(source) {
                DeviceModel(
                    readString(),
                    readInt(),
                    readInt(),
                    readString(),
                    readString(),
                    readInt(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<DeviceModel?> = arrayOfNulls(size)
        }
    }
}
