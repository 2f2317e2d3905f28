// Stands in for the TV system's own provider behind TvContract (authority "android.media.tv"), which
// the host has, not the app: the preview channels, their logos and the preview programs that
// androidx.tvprovider writes and reads through the ContentResolver, kept in an in-memory SQLite
// database. The tests and the start command register it (launchMain) as the device has it.
package ir.garvino.tvhost

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.media.tv.TvContract.Channels
import android.media.tv.TvContract.PreviewPrograms
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.BaseColumns
import java.io.File
import java.io.FileNotFoundException

/**
 * The rows of TvContract's channel and preview_program tables, by URI ("channel", "channel/<id>",
 * "preview_program", "preview_program/<id>"), and each channel's logo ("channel/<id>/logo").
 */
class TvProvider : ContentProvider() {

    private lateinit var database: SQLiteDatabase

    override fun onCreate(): Boolean {
        database = object : SQLiteOpenHelper(context, null, null, 1) {
            override fun onCreate(db: SQLiteDatabase) = COLUMNS.forEach { (table, columns) ->
                db.execSQL("CREATE TABLE $table (${BaseColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT, ${columns.joinToString()})")
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }.writableDatabase
        return true
    }

    /** The table [uri] names, with the selection narrowed to the row id that follows it, if any. */
    private fun rows(uri: Uri, selection: String?, args: Array<String>?): Triple<String, String?, Array<String>?> {
        val table = uri.pathSegments.firstOrNull()?.takeIf { it in COLUMNS } ?: throw IllegalArgumentException("Unknown URI $uri")
        val id = uri.pathSegments.getOrNull(1) ?: return Triple(table, selection, args)
        return Triple(table, listOfNotNull("${BaseColumns._ID} = ?", selection).joinToString(" AND "), arrayOf(id) + args.orEmpty())
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
        rows(uri, selection, selectionArgs).let { (table, where, args) -> database.query(table, projection, where, args, null, null, sortOrder) }

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, database.insertOrThrow(rows(uri, null, null).first, null, values))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) =
        rows(uri, selection, selectionArgs).let { (table, where, args) -> database.update(table, values, where, args) }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) =
        rows(uri, selection, selectionArgs).let { (table, where, args) -> database.delete(table, where, args) }

    override fun getType(uri: Uri): String? = null

    /** The logo of a channel that is there (TvContract.buildChannelLogoUri), kept as a file of the provider's. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val segments = uri.pathSegments
        if (segments.size != 3 || segments[0] != "channel" || segments[2] != "logo" ||
            DatabaseUtils.queryNumEntries(database, "channel", "${BaseColumns._ID} = ?", arrayOf(segments[1])) == 0L
        ) throw FileNotFoundException("No file at $uri")
        return ParcelFileDescriptor.open(File(context!!.cacheDir, "channel-${segments[1]}-logo.png"), ParcelFileDescriptor.parseMode(mode))
    }

    private companion object {
        /** Each table's columns besides _id: the ones the app's channels and programs fill. */
        val COLUMNS = mapOf(
            "channel" to listOf(
                Channels.COLUMN_TYPE, Channels.COLUMN_DISPLAY_NAME, Channels.COLUMN_APP_LINK_INTENT_URI,
                Channels.COLUMN_INTERNAL_PROVIDER_ID
            ),
            "preview_program" to listOf(
                PreviewPrograms.COLUMN_CHANNEL_ID, PreviewPrograms.COLUMN_CONTENT_ID, PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID,
                PreviewPrograms.COLUMN_TITLE, PreviewPrograms.COLUMN_TYPE, PreviewPrograms.COLUMN_SHORT_DESCRIPTION,
                PreviewPrograms.COLUMN_RELEASE_DATE, PreviewPrograms.COLUMN_DURATION_MILLIS, PreviewPrograms.COLUMN_POSTER_ART_URI,
                PreviewPrograms.COLUMN_POSTER_ART_ASPECT_RATIO, PreviewPrograms.COLUMN_INTENT_URI
            )
        )
    }
}
