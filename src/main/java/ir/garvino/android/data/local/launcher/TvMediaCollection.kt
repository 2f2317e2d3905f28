package ir.garvino.android.data.local.launcher

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A TV media collection.
 *
 * @param id unique identifier of the collection.
 * @param title title of the collection.
 * @param description description of the collection.
 * @param artUri artwork URI of the collection.
 */
@Parcelize
data class TvMediaCollection(
    val id: String,
    val title: String? = null,
    val description: String? = null,
    val artUri: Uri? = null
) : Parcelable
