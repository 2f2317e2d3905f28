/*
 * Stores and reads DownloadItem rows through Room's SQLite wrapper. The constructor builds
 * statement holders tied to one RoomDatabase: entity adapters for insert, delete and full-row
 * update, and shared statements for the single-purpose updates. The public methods bind their
 * arguments into these holders and run each write in its own transaction. All reads go through one
 * helper that maps a cursor into DownloadItem objects. Enum states are written as constant names
 * and read back with valueOf. Every method blocks the calling thread.
 */
package com.pelbebex.downloadmanager.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem;
import com.pelbebex.downloadmanager.data.enums.DownloadEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Written by hand in Room 2.4 generated form: the SQL comes from DownloadDao's annotations, and the
 * columns are those of DownloadDatabase_Impl's DownloadItem table. state is stored as the enum's
 * name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  // The database every adapter and statement belongs to; all transactions and cursors here are
  // opened on it.
  private final RoomDatabase __db;

  // Used only by insertItem. Room builds its statement from createQuery on first use and reuses it
  // while no other call holds it.
  private final EntityInsertionAdapter<DownloadItem> __insertionAdapterOfDownloadItem;

  // Deletes by primary key alone, so only the id of the item passed in matters.
  private final EntityDeletionOrUpdateAdapter<DownloadItem> __deletionAdapterOfDownloadItem;

  // Rewrites every column of the row whose id matches the item's id.
  private final EntityDeletionOrUpdateAdapter<DownloadItem> __updateAdapterOfDownloadItem;

  // Holder for updateState. acquire hands out a cached compiled statement and release gives it
  // back, so each use must end in release, as __executeUpdate does.
  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  // Sets state and the platform enqueue id in one statement, so the two change together or not at
  // all.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStateAndAddDownloadId;

  // Writes its first argument into the path column and the enum name into state.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFilePathAndState;

  // Overwrites progress only; every other column is left as it was.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  // Nothing touches the database here; each holder builds its SQL only when a method first uses
  // it.
  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes a row that breaks a constraint, such as an id that already exists, fail the
    // statement and throw, instead of replacing or skipping the row.
    this.__insertionAdapterOfDownloadItem = new EntityInsertionAdapter<DownloadItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns id 0 into NULL, so SQLite assigns the next id.
        return "INSERT OR ABORT INTO `DownloadItem` (`id`,`url`,`state`,`updateTimeStamp`,`workManagerTag`,`androidDMEnqueueId`,`progress`,`notificationIconId`,`fileName`,`path`,`tempPath`,`title`,`body`,`pause`,`resume`,`cancel`,`deepLink`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // All 17 columns are bound by position, with id first, where nullif chooses between the
      // given id and a new one.
      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadItem value) {
        __bindDownloadItem(stmt, value);
      }
    };
    this.__deletionAdapterOfDownloadItem = new EntityDeletionOrUpdateAdapter<DownloadItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DownloadItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadItem value) {
        // Only the key is bound. If no row has this id, nothing is deleted and no error is raised.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDownloadItem = new EntityDeletionOrUpdateAdapter<DownloadItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DownloadItem` SET `id` = ?,`url` = ?,`state` = ?,`updateTimeStamp` = ?,`workManagerTag` = ?,`androidDMEnqueueId` = ?,`progress` = ?,`notificationIconId` = ?,`fileName` = ?,`path` = ?,`tempPath` = ?,`title` = ?,`body` = ?,`pause` = ?,`resume` = ?,`cancel` = ?,`deepLink` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadItem value) {
        // The 17 SET values come first, so the WHERE id is placeholder 18. It repeats the item's
        // id, so `id = ?` in SET leaves the key unchanged.
        __bindDownloadItem(stmt, value);
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The state is bound as the constant's name, the same form __DownloadEnum_stringToEnum
        // reads back.
        return "UPDATE DownloadItem SET state = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateStateAndAddDownloadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE DownloadItem SET state = ?, androidDMEnqueueId = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateFilePathAndState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE DownloadItem SET path = ?, state = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE DownloadItem SET progress = ? WHERE id = ?";
      }
    };
  }

  // Returns the row id SQLite gave the new row. An item with id 0 gets a fresh id through nullif,
  // and that id is returned. The commit is marked only after the insert returns normally; if it
  // throws, endTransaction rolls it back.
  @Override
  public long insertItem(final DownloadItem downloadItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDownloadItem.insertAndReturnId(downloadItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs in its own transaction. Deleting a row that is already gone changes nothing and does not
  // throw.
  @Override
  public void deleteItem(final DownloadItem downloadItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadItem.handle(downloadItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all columns of the matching row. An item whose id is not in the table updates nothing
  // and does not fail.
  @Override
  public void updateItem(final DownloadItem downloadItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadItem.handle(downloadItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateState(final long id, final DownloadEnum state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    // Binding order follows the placeholders: the state name first, then the id in the WHERE
    // clause.
    _stmt.bindString(1, __DownloadEnum_enumToString(state));
    _stmt.bindLong(2, id);
    __executeUpdate(__preparedStmtOfUpdateState, _stmt);
  }

  @Override
  public void updateStateAndAddDownloadId(final long id, final DownloadEnum state,
      final long androidDMEnqueueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateAndAddDownloadId.acquire();
    _stmt.bindString(1, __DownloadEnum_enumToString(state));
    // Placeholder order is state, enqueue id, then the row id.
    _stmt.bindLong(2, androidDMEnqueueId);
    _stmt.bindLong(3, id);
    __executeUpdate(__preparedStmtOfUpdateStateAndAddDownloadId, _stmt);
  }

  @Override
  public void updateFilePathAndState(final long id, final String fileName, final DownloadEnum state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFilePathAndState.acquire();
    // The value named fileName goes into the path column, not the fileName column.
    _stmt.bindString(1, fileName);
    _stmt.bindString(2, __DownloadEnum_enumToString(state));
    _stmt.bindLong(3, id);
    __executeUpdate(__preparedStmtOfUpdateFilePathAndState, _stmt);
  }

  @Override
  public void updateProgress(final long id, final long progress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
    // The value is stored as given, with no range check.
    _stmt.bindLong(1, progress);
    _stmt.bindLong(2, id);
    __executeUpdate(__preparedStmtOfUpdateProgress, _stmt);
  }

  @Override
  public List<DownloadItem> getItems() {
    // Returns rows in the order SQLite yields them; an empty table gives an empty list.
    final String _sql = "SELECT * FROM DownloadItem";
    // Takes a pooled query object sized for zero arguments; __queryDownloadItems releases it back
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryDownloadItems(_statement);
  }

  @Override
  public DownloadItem getItemById(final long id) {
    // id is the primary key, so at most one row comes back.
    final String _sql = "SELECT * FROM DownloadItem WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final List<DownloadItem> _result = __queryDownloadItems(_statement);
    // Returns null when the id is not in the table.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<DownloadItem> getItemDownloadedByState(final DownloadEnum state) {
    final String _sql = "SELECT * FROM DownloadItem WHERE state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Matches rows whose stored name equals the given constant's name.
    _statement.bindString(1, __DownloadEnum_enumToString(state));
    return __queryDownloadItems(_statement);
  }

  @Override
  public DownloadItem isItemExistByUrl(final String url) {
    // Returns a row, not a flag. The caller gets the first row with this url, or null. With no
    // ORDER BY, SQLite decides which duplicate comes first.
    final String _sql = "SELECT * FROM DownloadItem WHERE url = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, url);
    final List<DownloadItem> _result = __queryDownloadItems(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Binds the 17 columns in table order, as the insert and update statements list them.
   */
  private void __bindDownloadItem(SupportSQLiteStatement stmt, DownloadItem value) {
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getUrl());
    stmt.bindString(3, __DownloadEnum_enumToString(value.getState()));
    stmt.bindLong(4, value.getUpdateTimeStamp());
    // Only these three nullable columns can bind NULL; every other field is bound directly.
    if (value.getWorkManagerTag() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getWorkManagerTag());
    }
    if (value.getAndroidDMEnqueueId() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getAndroidDMEnqueueId());
    }
    if (value.getProgress() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getProgress());
    }
    // The Int icon id is widened to a long for SQLite.
    stmt.bindLong(8, value.getNotificationIconId());
    stmt.bindString(9, value.getFileName());
    stmt.bindString(10, value.getPath());
    stmt.bindString(11, value.getTempPath());
    stmt.bindString(12, value.getTitle());
    stmt.bindString(13, value.getBody());
    stmt.bindString(14, value.getPause());
    stmt.bindString(15, value.getResume());
    stmt.bindString(16, value.getCancel());
    stmt.bindString(17, value.getDeepLink());
  }

  // Runs an already bound shared statement inside a transaction. The statement is released in the
  // finally block, after endTransaction, so it goes back to the holder even if the update throws.
  private void __executeUpdate(SharedSQLiteStatement _shared, SupportSQLiteStatement _stmt) {
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _shared.release(_stmt);
    }
  }

  private List<DownloadItem> __queryDownloadItems(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // Passes no cursor copy and no cancellation signal. The cursor stays open until the finally
    // block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfWorkManagerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "workManagerTag");
      final int _cursorIndexOfAndroidDMEnqueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidDMEnqueueId");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfNotificationIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationIconId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPath");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "pause");
      final int _cursorIndexOfResume = CursorUtil.getColumnIndexOrThrow(_cursor, "resume");
      final int _cursorIndexOfCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel");
      final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
      // The list is sized to the row count, so it does not grow while rows are added.
      final List<DownloadItem> _result = new ArrayList<DownloadItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The three nullable columns are checked with isNull, so SQL NULL stays null instead of
        // becoming 0.
        final DownloadItem _item = new DownloadItem(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfUrl),
            __DownloadEnum_stringToEnum(_cursor.getString(_cursorIndexOfState)),
            _cursor.getLong(_cursorIndexOfUpdateTimeStamp),
            _cursor.isNull(_cursorIndexOfWorkManagerTag) ? null : _cursor.getString(_cursorIndexOfWorkManagerTag),
            _cursor.isNull(_cursorIndexOfAndroidDMEnqueueId) ? null : _cursor.getLong(_cursorIndexOfAndroidDMEnqueueId),
            _cursor.isNull(_cursorIndexOfProgress) ? null : _cursor.getLong(_cursorIndexOfProgress),
            _cursor.getInt(_cursorIndexOfNotificationIconId),
            _cursor.getString(_cursorIndexOfFileName),
            _cursor.getString(_cursorIndexOfPath),
            _cursor.getString(_cursorIndexOfTempPath),
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfBody),
            _cursor.getString(_cursorIndexOfPause),
            _cursor.getString(_cursorIndexOfResume),
            _cursor.getString(_cursorIndexOfCancel),
            _cursor.getString(_cursorIndexOfDeepLink));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to the pool, whether mapping finished or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  private String __DownloadEnum_enumToString(final DownloadEnum _value) {
    // Stores the constant's declared name; for example, NOT_IN_QUEUE is written as the text
    // NOT_IN_QUEUE.
    return _value.name();
  }

  private DownloadEnum __DownloadEnum_stringToEnum(final String _value) {
    // A stored name that matches no constant makes valueOf throw IllegalArgumentException, which
    // fails the whole query.
    return DownloadEnum.valueOf(_value);
  }
}
