package ir.garvino.android.data.local.launcher

import android.net.Uri
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A TV media collection.
 *
 * @param id unique identifier of the collection.
 * @param title title of the collection.
 * @param description description of the collection.
 * @param artUri artwork URI of the collection.
 */
@Entity
@Parcelize
data class TvMediaCollection(
    @PrimaryKey val id: String,
    val title: String? = null,
    val description: String? = null,
    val artUri: Uri? = null
) : Parcelable
