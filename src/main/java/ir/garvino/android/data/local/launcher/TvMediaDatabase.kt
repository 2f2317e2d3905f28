/*
 * Declares a Room database over the metadata and collection tables, with Uri fields stored through
 * UriConverter, and shares one instance per process.
 */
package ir.garvino.android.data.local.launcher

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [TvMediaMetadata::class, TvMediaCollection::class], version = 1)
@TypeConverters(UriConverter::class)
abstract class TvMediaDatabase : RoomDatabase() {

    abstract fun collections(): TvMediaCollectionDAO
    abstract fun metadata(): TvMediaMetadataDAO

    companion object {

        // make it a singleton
        @Volatile
        private var INSTANCE: TvMediaDatabase? = null

        private val DATABASE_NAME = TvMediaDatabase::class.java.simpleName

        fun getInstance(context: Context): TvMediaDatabase {
            // Reads the volatile INSTANCE without locking, and only a null result takes the lock.
            return INSTANCE ?: synchronized(this) {
                // Checks again under the lock so that threads racing past the first check build
                // only one database; the application context keeps an Activity from being held.
                INSTANCE ?: Room
                    .databaseBuilder(context.applicationContext, TvMediaDatabase::class.java, DATABASE_NAME)
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
