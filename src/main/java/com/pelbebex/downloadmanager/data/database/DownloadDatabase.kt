package com.pelbebex.downloadmanager.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem

/**
 * The download queue. Room opens it through the checked-in DownloadDatabase_Impl.
 */
@Database(entities = [DownloadItem::class], version = 14)
abstract class DownloadDatabase : RoomDatabase() {

    abstract fun getDownloadDao(): DownloadDao

    companion object {
        @Volatile
        private var instance: DownloadDatabase? = null

        /**
         * One database per process, opened with the application context on first use.
         */
        fun getDatabase(context: Context): DownloadDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    DownloadDatabase::class.java,
                    "download_manager_database"
                ).build().also { instance = it }
            }
    }
}
