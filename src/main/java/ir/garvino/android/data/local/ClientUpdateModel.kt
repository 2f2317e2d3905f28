package ir.garvino.android.data.local

import android.os.Parcel
import android.os.Parcelable

data class ClientUpdateModel(val updateId:String, val title:String, val description:String, val permissionGifUrl:String
                             ,val apkUrl:String,val urlType: UrlType, val updateType: UpdateType = UpdateType.NONE
                             ):Parcelable{
    enum class UpdateType{
        NONE,FORCE,OPTIONAL,NORMAL
    }
    enum class UrlType{
        NONE,DIRECT,STORE
    }

    /**
     * Write order must match the read order in createFromParcel. Enums travel by name, so renaming
     * a constant breaks reading older parcels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updateId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(permissionGifUrl)
        parcel.writeString(apkUrl)
        parcel.writeString(urlType.name)
        parcel.writeString(updateType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClientUpdateModel> {
        /**
         * A null string or unknown enum name throws here, via !! or valueOf.
         */
        override fun createFromParcel(parcel: Parcel): ClientUpdateModel {
            return ClientUpdateModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                UrlType.valueOf(parcel.readString()!!),
                UpdateType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ClientUpdateModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ClientUpdateModel> = Creator()
    }
}
