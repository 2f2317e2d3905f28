package ir.garvino.android.data.local.launcher

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TvMediaMetadataDAO {

    @Query("SELECT * FROM TvMediaMetadata")
    fun findAll(): List<TvMediaMetadata>

    /**
     * Null when no item has this id.
     */
    @Query("SELECT * FROM TvMediaMetadata WHERE id = :id")
    fun findById(id: String): TvMediaMetadata?

    /**
     * An item whose id is already stored replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg metadata: TvMediaMetadata)

    @Update
    fun update(metadata: TvMediaMetadata)

    @Delete
    fun delete(metadata: TvMediaMetadata)
}
