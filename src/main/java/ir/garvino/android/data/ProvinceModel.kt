/*
 * A province parcelled by hand instead of through Parcelize; writeToParcel and CREATOR must keep
 * the same field order.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProvinceModel(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * Nothing special such as a file descriptor is written, so no content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * Written with no leading marker, so CityModel can inline it; createFromParcel reads the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvinceModel> = object : Parcelable.Creator<ProvinceModel> {
            // Reads id then name, the order writeToParcel used; the !! relies on both having been
            // written non-null.
            override fun createFromParcel(source: Parcel) =
                ProvinceModel(source.readString()!!, source.readString()!!)
            override fun newArray(size: Int): Array<ProvinceModel?> = arrayOfNulls(size)
        }
    }
}
