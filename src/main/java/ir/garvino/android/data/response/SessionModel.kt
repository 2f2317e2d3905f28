/*
 * Gson-mapped session with an IP, a key, a list key and a device, which can also pass through an
 * Android Parcel. writeToParcel writes the three strings first and then the device, and CREATOR
 * reads them back in that order, handing the device part to DeviceModel.CREATOR.
 */
package ir.garvino.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ir.garvino.android.data.send.DeviceModel

data class SessionModel(
    @SerializedName("ip")
    val ipAddress: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("list_key")
    val listKey: String,
    @SerializedName("device")
    val deviceModel : DeviceModel
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ipAddress)
        out.writeString(key)
        out.writeString(listKey)
        // The device writes its fields straight into this parcel, with no class-name header, which
        // is why CREATOR can read them back directly.
        deviceModel.writeToParcel(out,flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionModel> =
            object : Parcelable.Creator<SessionModel> {
                // Each string is read with !!, so a null in any of them throws here.
                override fun createFromParcel(`in`: Parcel): SessionModel {
                    return SessionModel(
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        DeviceModel.CREATOR.createFromParcel(`in`)
                    )
                }

                override fun newArray(size: Int): Array<SessionModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
