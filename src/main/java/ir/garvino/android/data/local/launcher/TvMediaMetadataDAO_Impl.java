/*
 * Carries out TvMediaMetadataDAO on the TvMediaMetadata table through the RoomDatabase it is
 * given. Writes go through three prepared-statement adapters built once in the constructor, each
 * call wrapped in its own transaction, and insert and update share bindAll for the eleven columns.
 * Reads take a pooled query, walk the cursor and turn each row into an entity with readRow, then
 * close the cursor and release the query. UriConverter turns artUri into text on the way in and
 * back into a Uri on the way out. The column order in bindAll, readRow and the SQL must follow the
 * table.
 */
package ir.garvino.android.data.local.launcher;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;

/**
 * Written by hand in the form Room's annotation processor gives, as no processor runs in this
 * build; it must follow TvMediaMetadataDAO and the TvMediaMetadata entity.
 */
public final class TvMediaMetadataDAO_Impl implements TvMediaMetadataDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TvMediaMetadata> __insertionAdapterOfTvMediaMetadata;

  /**
   * One converter instance serves both bindAll and readRow.
   */
  private final UriConverter __uriConverter = new UriConverter();

  private final EntityDeletionOrUpdateAdapter<TvMediaMetadata> __deletionAdapterOfTvMediaMetadata;

  private final EntityDeletionOrUpdateAdapter<TvMediaMetadata> __updateAdapterOfTvMediaMetadata;

  public TvMediaMetadataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTvMediaMetadata = new EntityInsertionAdapter<TvMediaMetadata>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE gives insert its REPLACE conflict rule: a stored row with the same id is
        // deleted and the new one is written.
        return "INSERT OR REPLACE INTO `TvMediaMetadata` (`id`,`collectionId`,`title`,`searchableTitle`,`year`,`playbackDurationMillis`,`description`,`artUri`,`artAspectRatio`,`hidden`,`programType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TvMediaMetadata value) {
        bindAll(stmt, value);
      }
    };
    this.__deletionAdapterOfTvMediaMetadata = new EntityDeletionOrUpdateAdapter<TvMediaMetadata>(__db) {
      @Override
      public String createQuery() {
        // Keys on id alone, so only the entity's id is bound and its other fields don't matter.
        return "DELETE FROM `TvMediaMetadata` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TvMediaMetadata value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTvMediaMetadata = new EntityDeletionOrUpdateAdapter<TvMediaMetadata>(__db) {
      @Override
      public String createQuery() {
        // Twelve arguments: 1 to 11 are the new values from bindAll, and 12 is the id in WHERE. OR
        // ABORT undoes this statement on a constraint error. An id with no stored row changes
        // nothing.
        return "UPDATE OR ABORT `TvMediaMetadata` SET `id` = ?,`collectionId` = ?,`title` = ?,`searchableTitle` = ?,`year` = ?,`playbackDurationMillis` = ?,`description` = ?,`artUri` = ?,`artAspectRatio` = ?,`hidden` = ?,`programType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TvMediaMetadata value) {
        // The entity's id goes into both argument 1 and argument 12, so update can never move a
        // row to another id.
        bindAll(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
  }

  /** Binds the entity's columns, in table order, to arguments 1 to 11. */
  private void bindAll(SupportSQLiteStatement stmt, TvMediaMetadata value) {
    // The null checks cover values Java can see as null; for id, collectionId, title and
    // searchableTitle, the NOT NULL columns reject such a value when the statement runs.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getCollectionId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCollectionId());
    }
    if (value.getTitle() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getTitle());
    }
    if (value.getSearchableTitle() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getSearchableTitle());
    }
    stmt.bindLong(5, value.getYear());
    stmt.bindLong(6, value.getPlaybackDurationMillis());
    if (value.getDescription() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getDescription());
    }
    // The Uri becomes its text, or null when artUri is null, which binds NULL to the nullable
    // column.
    final String _tmp = __uriConverter.fromUri(value.getArtUri());
    if (_tmp == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmp);
    }
    stmt.bindLong(9, value.getArtAspectRatio());
    // SQLite has no boolean type: true is stored as 1 and false as 0.
    final int _tmp_1 = value.getHidden() ? 1 : 0;
    stmt.bindLong(10, _tmp_1);
    stmt.bindLong(11, value.getProgramType());
  }

  @Override
  public void insert(final TvMediaMetadata... metadata) {
    // Room's check that this blocking call isn't made from a coroutine context inherited from a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole vararg, so if any row fails none of them stay; a call with
    // no items commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTvMediaMetadata.insert(metadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TvMediaMetadata metadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows and that count is dropped, so an id with no row
      // is not an error.
      __deletionAdapterOfTvMediaMetadata.handle(metadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TvMediaMetadata metadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTvMediaMetadata.handle(metadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TvMediaMetadata> findAll() {
    final String _sql = "SELECT * FROM TvMediaMetadata";
    // Taken from Room's statement pool; the release in finally returns it even when reading
    // throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TvMediaMetadata> _result = new ArrayList<TvMediaMetadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readRow(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TvMediaMetadata findById(final String id) {
    final String _sql = "SELECT * FROM TvMediaMetadata WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQL, so the result is null rather than
    // an error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // id is the primary key, so at most one row comes back; an empty cursor gives null.
      return _cursor.moveToFirst() ? readRow(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** The entity at the cursor's current row. */
  private TvMediaMetadata readRow(Cursor _cursor) {
    // Indexes are looked up by name on every call, which is once per row in findAll; a column
    // missing from the cursor throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfSearchableTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "searchableTitle");
    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
    final int _cursorIndexOfPlaybackDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackDurationMillis");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfArtUri = CursorUtil.getColumnIndexOrThrow(_cursor, "artUri");
    final int _cursorIndexOfArtAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "artAspectRatio");
    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
    final int _cursorIndexOfProgramType = CursorUtil.getColumnIndexOrThrow(_cursor, "programType");
    final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
    final String _tmpCollectionId = _cursor.isNull(_cursorIndexOfCollectionId) ? null : _cursor.getString(_cursorIndexOfCollectionId);
    final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
    final String _tmpSearchableTitle = _cursor.isNull(_cursorIndexOfSearchableTitle) ? null : _cursor.getString(_cursorIndexOfSearchableTitle);
    // Numeric columns are read with no null check, as the table declares them NOT NULL.
    final int _tmpYear = _cursor.getInt(_cursorIndexOfYear);
    final long _tmpPlaybackDurationMillis = _cursor.getLong(_cursorIndexOfPlaybackDurationMillis);
    final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
    final String _tmp = _cursor.isNull(_cursorIndexOfArtUri) ? null : _cursor.getString(_cursorIndexOfArtUri);
    final int _tmpArtAspectRatio = _cursor.getInt(_cursorIndexOfArtAspectRatio);
    // Any non-zero value reads as true, the inverse of the 1 or 0 written by bindAll.
    final boolean _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
    final int _tmpProgramType = _cursor.getInt(_cursorIndexOfProgramType);
    // Arguments follow the order of the TvMediaMetadata constructor; the artUri text is parsed
    // back into a Uri, and a null stays null.
    return new TvMediaMetadata(_tmpId, _tmpCollectionId, _tmpTitle, _tmpSearchableTitle, _tmpYear, _tmpPlaybackDurationMillis, _tmpDescription, __uriConverter.toUri(_tmp), _tmpArtAspectRatio, _tmpHidden, _tmpProgramType);
  }
}
