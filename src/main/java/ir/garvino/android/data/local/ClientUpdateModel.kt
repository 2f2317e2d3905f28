/*
 * Holds an app update offered to the client and passes it between Android components as a
 * Parcelable. The extension function at the end builds it from the server's
 * ClientUpdateInformation. writeToParcel and Creator.createFromParcel must keep the same field
 * order so a parceled model reads back intact.
 */
package ir.garvino.android.data.local

import android.os.Parcel
import android.os.Parcelable
import ir.garvino.android.data.ClientUpdateInformation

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
     * Writes the five strings and then both enums. createFromParcel reads them back in exactly
     * this order, so reordering either side silently swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updateId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(permissionGifUrl)
        parcel.writeString(apkUrl)
        // Enums are stored by name, and valueOf in createFromParcel throws
        // IllegalArgumentException for a name the enum lacks.
        parcel.writeString(urlType.name)
        parcel.writeString(updateType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClientUpdateModel> {
        override fun createFromParcel(parcel: Parcel): ClientUpdateModel {
            // Each readString is asserted with !!, so a null string in the parcel throws
            // NullPointerException instead of producing a model.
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
        @JvmField
        val CREATOR: Parcelable.Creator<ClientUpdateModel> = Creator()
    }
}

/**
 * The update the server offers, or null when there is none to show: no id or file, or an update
 * or link type this client does not know.
 */
fun ClientUpdateInformation.toClientUpdateModel(): ClientUpdateModel? {
    // The model's NONE default is never produced here, because any type outside these three
    // returns null.
    val updateType = when (updateType) {
        ClientUpdateInformation.UpdateType.FORCE -> ClientUpdateModel.UpdateType.FORCE
        ClientUpdateInformation.UpdateType.OPTIONAL -> ClientUpdateModel.UpdateType.OPTIONAL
        ClientUpdateInformation.UpdateType.NORMAL -> ClientUpdateModel.UpdateType.NORMAL
        else -> return null
    }
    val urlType = when (urlType) {
        ClientUpdateInformation.UpdateUrlType.STORE -> ClientUpdateModel.UrlType.STORE
        ClientUpdateInformation.UpdateUrlType.DIRECT -> ClientUpdateModel.UrlType.DIRECT
        else -> return null
    }
    // A missing title, description or image becomes an empty string rather than rejecting the
    // update.
    return ClientUpdateModel(
        id ?: return null,
        title.orEmpty(),
        description.orEmpty(),
        imageUrl.orEmpty(),
        fileUrl ?: return null,
        urlType,
        updateType
    )
}
