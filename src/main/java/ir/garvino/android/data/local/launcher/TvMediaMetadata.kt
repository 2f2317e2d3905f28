/*
 * Stores one media item's metadata as a Room entity that can also pass through a Parcel and fill
 * an Android TV preview program builder. writeToParcel and CREATOR handle the fields in the same
 * order as the constructor, so any field added, removed or reordered must change both together.
 * The searchable title is derived from the title at construction unless it is passed in.
 */
package ir.garvino.android.data.local.launcher

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.tvprovider.media.tv.BasePreviewProgram

@Entity
data class TvMediaMetadata(
        @PrimaryKey val id: String,
        var collectionId: String,
        var title: String,
        val searchableTitle: String = searchableText(title),
        var year: Int,
        var playbackDurationMillis: Long = 0L,
        var description: String? = null,
        var artUri: Uri? = null,
        var artAspectRatio: Int = 5,
        var hidden: Boolean = false,
        var programType: Int = 0
) : Parcelable {
    companion object {
        /**
         * Drops every character that is not an ASCII letter, digit or space, so "Spider-Man: 2"
         * becomes "SpiderMan 2" and non-Latin letters vanish entirely.
         */
        fun searchableText(text: String): String = text.replace(Regex("[^A-Za-z0-9 ]"), "")

        @JvmField
        val CREATOR =
                object : Parcelable.Creator<TvMediaMetadata> {
                    // The non-null asserts throw if a string that writeToParcel wrote is read back
                    // as null, and hidden is true for any nonzero int.
                    override fun createFromParcel(source: Parcel) = TvMediaMetadata(
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readInt(),
                            source.readLong(),
                            source.readString(),
                            source.readParcelable<Uri>(TvMediaMetadata::class.java.classLoader),
                            source.readInt(),
                            source.readInt() != 0,
                            source.readInt()
                    )

                    override fun newArray(size: Int): Array<TvMediaMetadata?> = arrayOfNulls(size)
                }
    }

    // Equality is by identity, not by the data properties
    override fun equals(other: Any?): Boolean = super.equals(other)

    /**
     * Stays consistent with the identity-based equals, so two instances with the same data still
     * hash as distinct keys.
     */
    override fun hashCode(): Int = super.hashCode()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(collectionId)
            writeString(title)
            writeString(searchableTitle)
            writeInt(year)
            writeLong(playbackDurationMillis)
            writeString(description)
            writeParcelable(artUri, flags)
            writeInt(artAspectRatio)
            writeInt(if (hidden) 1 else 0)
            writeInt(programType)
        }
    }

    /**
     * Nullable description and art are skipped rather than cleared, so the builder keeps whatever
     * it already held for them.
     */
    fun <T : BasePreviewProgram.Builder<T>> copyToBuilder(builder: T) {
        with(builder) {
            setContentId(id)
            setInternalProviderId(id)
            setTitle(title)
            setType(programType)
            description?.let { setDescription(it) }
            // The release date is only the year as text, e.g. 2019 becomes "2019".
            setReleaseDate(year.toString())
            // Durations above Int.MAX_VALUE milliseconds, about 24.8 days, wrap when narrowed to
            // Int.
            setDurationMillis(playbackDurationMillis.toInt())
            // The aspect ratio is only sent along with a poster URI, never on its own.
            artUri?.let {
                setPosterArtUri(it)
                setPosterArtAspectRatio(artAspectRatio)
            }
        }
    }
}
