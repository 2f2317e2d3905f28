/*
 * Declares the Room reads and writes on the DownloadItem table, and the database supplies its
 * implementation through getDownloadDao. Some writes replace a whole row matched by primary key,
 * others change single columns by id. None of the methods returns a count, so a missing id goes
 * unnoticed.
 */
package com.pelbebex.downloadmanager.data.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem;
import com.pelbebex.downloadmanager.data.enums.DownloadEnum;

import java.util.List;

@Dao
public abstract interface DownloadDao {
    @Query("SELECT * FROM DownloadItem")
    public abstract List<DownloadItem> getItems();

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM DownloadItem WHERE id = :id")
    public abstract DownloadItem getItemById(long id);

    /**
     * The state column is TEXT in the schema, so the enum is stored and compared as text.
     */
    @Query("SELECT * FROM DownloadItem WHERE state = :state")
    public abstract List<DownloadItem> getItemDownloadedByState(DownloadEnum state);

    @Update
    public abstract void updateItem(DownloadItem downloadItem);

    /**
     * Returns the row id of the inserted row.
     */
    @Insert
    public abstract long insertItem(DownloadItem downloadItem);

    /**
     * This returns a row or null, not a boolean. The table has no unique index on url, so
     * duplicates can exist, and with no ORDER BY the row returned among them is unspecified.
     */
    @Query("SELECT * FROM DownloadItem WHERE url = :url LIMIT 1")
    public abstract DownloadItem isItemExistByUrl(String url);

    @Query("UPDATE DownloadItem SET state = :state WHERE id = :id")
    public abstract void updateState(long id, DownloadEnum state);

    @Query("UPDATE DownloadItem SET state = :state, androidDMEnqueueId = :androidDMEnqueueId WHERE id = :id")
    public abstract void updateStateAndAddDownloadId(long id, DownloadEnum state, long androidDMEnqueueId);

    /**
     * The fileName argument is written to the path column, and the fileName column is left
     * unchanged.
     */
    @Query("UPDATE DownloadItem SET path = :fileName, state = :state WHERE id = :id")
    public abstract void updateFilePathAndState(long id, String fileName, DownloadEnum state);

    @Query("UPDATE DownloadItem SET progress = :progress WHERE id = :id")
    public abstract void updateProgress(long id, long progress);

    /**
     * Room matches the row to delete by primary key only.
     */
    @Delete
    public abstract void deleteItem(DownloadItem downloadItem);
}
