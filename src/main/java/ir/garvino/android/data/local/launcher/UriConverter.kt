package ir.garvino.android.data.local.launcher

import android.net.Uri
import androidx.room.TypeConverter

/**
 * Stores a Uri column as the Uri's text.
 */
class UriConverter {

    @TypeConverter
    fun fromUri(uri: Uri?): String? = uri?.toString()

    @TypeConverter
    fun toUri(text: String?): Uri? = text?.let { Uri.parse(it) }
}
