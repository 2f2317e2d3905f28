package ir.garvino.android.data.local.launcher

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TvMediaCollectionDAO {

    @Query("SELECT * FROM TvMediaCollection")
    fun findAll(): List<TvMediaCollection>

    @Delete
    fun delete(collection: TvMediaCollection)

    /**
     * A collection whose id is already stored replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg collections: TvMediaCollection)
}
