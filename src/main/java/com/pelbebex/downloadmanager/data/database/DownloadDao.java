package com.pelbebex.downloadmanager.data.database;

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem;
import com.pelbebex.downloadmanager.data.enums.DownloadEnum;

import java.util.List;

/**
 * Data access for the DownloadItem table. Ids are the table's autoincrement primary key.
 */
public abstract interface DownloadDao {
    public abstract List<DownloadItem> getItems();

    public abstract DownloadItem getItemById(long id);

    public abstract List<DownloadItem> getItemDownloadedByState(DownloadEnum state);

    public abstract void updateItem(DownloadItem downloadItem);

    /**
     * The returned long is the new row's id, since id is declared INTEGER PRIMARY KEY.
     */
    public abstract long insertItem(DownloadItem downloadItem);

    public abstract DownloadItem isItemExistByUrl(String url);

    public abstract void updateState(long id, DownloadEnum state);

    /**
     * Sets the state and the androidDMEnqueueId column on the row with this id together.
     */
    public abstract void updateStateAndAddDownloadId(long id, DownloadEnum state, long androidDMEnqueueId);

    public abstract void updateFilePathAndState(long id, String fileName, DownloadEnum state);

    public abstract void updateProgress(long id, long progress);

    public abstract void deleteItem(DownloadItem downloadItem);
}
