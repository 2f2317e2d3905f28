/*
 * Server models of a cast or crew member that Gson fills by their SerializedName keys. ListModel
 * feeds lists and carousels, and it crosses a Parcel through a hand-written writeToParcel and
 * CREATOR that must stay in step. DetailModel adds the widgets and videos of a person's page and
 * is not Parcelable. Both expose roleTitle, which ListModel takes from its title field.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A person of the cast or crew. roleTitle is the role shown under the name.
 */
sealed class Artist {
    /**
     * Declared non-null: ListModel's CREATOR reads id and name back with !!, so a parcel holding a
     * null for either throws.
     */
    abstract val id: String
    abstract val name: String
    abstract val nameEn: String?
    abstract val avatarImage: ImageModel?
    abstract val coverImage: ImageModel?
    abstract val roleTitle: String?

    /**
     * title is the role in one video; rows of a video's artists put the person role there.
     */
    data class ListModel(
        @SerializedName("id") override val id: String,
        @SerializedName("name") override val name: String,
        @SerializedName("name_en") override val nameEn: String?,
        @SerializedName("avatar_image") override val avatarImage: ImageModel?,
        @SerializedName("cover_image") override val coverImage: ImageModel?,
        @SerializedName("title") val title: String?
    ) : Artist(), Parcelable {

        // roleTitle has no backing field here; each read returns title.
        override val roleTitle get() = title

        // 0 because the parcel holds no file descriptors.
        override fun describeContents() = 0

        /**
         * Each image writes a 0/1 presence flag before its body; createFromParcel reads the same
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // The write order must match the reads in createFromParcel: id, name, nameEn, avatar,
            // cover, title. writeString also accepts null for the optional strings.
            writeString(id)
            writeString(name)
            writeString(nameEn)
            writeImage(avatarImage, flags)
            writeImage(coverImage, flags)
            writeString(title)
        }

        // For example, a null avatar writes only 0. A present one writes 1 and then its url string
        // through ImageModel.writeToParcel.
        private fun Parcel.writeImage(image: ImageModel?, flags: Int) {
            writeInt(if (image == null) 0 else 1)
            image?.writeToParcel(this, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ListModel> = object : Parcelable.Creator<ListModel> {
                override fun createFromParcel(source: Parcel) = with(source) {
                    ListModel(
                        readString()!!,
                        readString()!!,
                        readString(),
                        readImage(),
                        readImage(),
                        readString()
                    )
                }

                // On a flag of 1, the same parcel goes on to ImageModel.CREATOR, which reads the
                // url; on 0 nothing more is read.
                private fun Parcel.readImage() =
                    if (readInt() == 0) null else ImageModel.CREATOR.createFromParcel(this)

                override fun newArray(size: Int): Array<ListModel?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike ListModel, this class reads roleTitle straight from "role_title".
     */
    data class DetailModel(
        @SerializedName("id") override val id: String,
        @SerializedName("name") override val name: String,
        @SerializedName("name_en") override val nameEn: String?,
        @SerializedName("avatar_image") override val avatarImage: ImageModel?,
        @SerializedName("cover_image") override val coverImage: ImageModel?,
        @SerializedName("role_title") override val roleTitle: String?,
        @SerializedName("widgets") val widgets: List<WidgetModel>?,
        @SerializedName("videos") val videos: List<Video.ListModel>?
    ) : Artist()
}
