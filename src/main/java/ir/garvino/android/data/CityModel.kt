/*
 * Holds a city parsed from JSON by Gson, together with its province, and flattens it into a Parcel
 * so it can be passed between Android components.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CityModel(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("province")
    val province: ProvinceModel
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        // The province is written inline after the two strings with no marker, so createFromParcel
        // must read id, name and then the province in this same order.
        province.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityModel> = object : Parcelable.Creator<CityModel> {
            override fun createFromParcel(source: Parcel): CityModel = CityModel(
                source.readString()!!,
                source.readString()!!,
                ProvinceModel.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<CityModel?> = arrayOfNulls(size)
        }
    }
}
