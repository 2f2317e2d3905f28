/*
 * Carries an app update notice parsed from JSON, in which every field may be absent, and lets it
 * travel in a Parcel. updateType and urlType hold raw strings that callers can compare against the
 * constants in UpdateType and UpdateUrlType, and nothing here checks them.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClientUpdateInformation(

    @SerializedName("id")
    val id: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("description_image_url")
    val imageUrl: String?,

    @SerializedName("update_type")
    val updateType: String?,

    @SerializedName("url")
    val fileUrl: String?,

    @SerializedName("url_type")
    val urlType: String?

) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the seven strings in constructor order. A null is written as a null marker, so
     * readString returns it as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(title)
            writeString(description)
            writeString(imageUrl)
            writeString(updateType)
            writeString(fileUrl)
            writeString(urlType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientUpdateInformation> =
            object : Parcelable.Creator<ClientUpdateInformation> {
                // Reads back in the same order as writeToParcel. A new field must take the same
                // position in both methods, or every later field shifts.
                override fun createFromParcel(source: Parcel): ClientUpdateInformation =
                    ClientUpdateInformation(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<ClientUpdateInformation?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Known values of update_type.
     */
    object UpdateType {
        const val OPTIONAL = "popup_optional"
        const val NORMAL = "normal"
        const val FORCE = "popup_force"
    }

    /**
     * Known values of url_type, which describe the kind of link held in fileUrl.
     */
    object UpdateUrlType {
        const val STORE = "store_page_link"
        const val DIRECT = "direct_download_link"
    }
}
