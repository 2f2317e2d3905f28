/*
 * Runs the three `TvMediaCollection` operations on SQLite through Room's adapter classes. The
 * constructor builds one insertion adapter and one deletion adapter around the database. `insert`
 * and `delete` each open a transaction, let the adapter bind and run a statement per entity, mark
 * success, and end the transaction in `finally`, so an exception on any collection rolls back the
 * whole call. `findAll` reads every row through a cursor and builds each entity column by column.
 * `artUri` passes through `UriConverter` both ways, so the stored text is whatever `fromUri`
 * produces and must be readable by `toUri`.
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
 * build; it must follow TvMediaCollectionDAO and the TvMediaCollection entity.
 */
public final class TvMediaCollectionDAO_Impl implements TvMediaCollectionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TvMediaCollection> __insertionAdapterOfTvMediaCollection;

  /**
   * A single converter serves both the insert binding and the `findAll` reading.
   */
  private final UriConverter __uriConverter = new UriConverter();

  private final EntityDeletionOrUpdateAdapter<TvMediaCollection> __deletionAdapterOfTvMediaCollection;

  public TvMediaCollectionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTvMediaCollection = new EntityInsertionAdapter<TvMediaCollection>(__db) {
      @Override
      public String createQuery() {
        // `OR REPLACE` matches the DAO's `REPLACE` strategy: a row with the same id is replaced.
        // The column order fixes bind indexes 1 to 4 below.
        return "INSERT OR REPLACE INTO `TvMediaCollection` (`id`,`title`,`description`,`artUri`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TvMediaCollection value) {
        // A null field is bound as SQL NULL instead of being passed to `bindString`.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // The Uri is converted to text before binding, and a null result is stored as NULL.
        final String _tmp = __uriConverter.fromUri(value.getArtUri());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfTvMediaCollection = new EntityDeletionOrUpdateAdapter<TvMediaCollection>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a collection deletes the stored row with its id whatever its
        // other fields hold. An unknown id deletes nothing.
        return "DELETE FROM `TvMediaCollection` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TvMediaCollection value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final TvMediaCollection... collections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes once per collection; with none given, the transaction commits having
      // written nothing.
      __insertionAdapterOfTvMediaCollection.insert(collections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TvMediaCollection collection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that `handle` returns is not used.
      __deletionAdapterOfTvMediaCollection.handle(collection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TvMediaCollection> findAll() {
    final String _sql = "SELECT * FROM TvMediaCollection";
    // The query takes zero arguments because it has no placeholders; the statement is released in
    // `finally`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // `false` takes the cursor as it is rather than a copy, and `null` passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfArtUri = CursorUtil.getColumnIndexOrThrow(_cursor, "artUri");
      // Sized from the row count, so the list never grows while filling.
      final List<TvMediaCollection> _result = new ArrayList<TvMediaCollection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TvMediaCollection _item;
        // The `isNull` checks turn a NULL column into a Kotlin null rather than relying on what
        // `getString` returns for it.
        final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
        final String _tmp = _cursor.isNull(_cursorIndexOfArtUri) ? null : _cursor.getString(_cursorIndexOfArtUri);
        // Arguments follow the entity constructor's order: id, title, description, art Uri.
        _item = new TvMediaCollection(_tmpId, _tmpTitle, _tmpDescription, __uriConverter.toUri(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
