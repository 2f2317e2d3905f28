/*
 * Builds the SQLite side of TvMediaDatabase through Room. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops, checks and opens the two tables, then hands it to the configured
 * open-helper factory. The same two table names go to the invalidation tracker, so observers of
 * either table hear of writes. clearAllTables empties both tables in one transaction, and
 * collections() and metadata() each build one DAO bound to this database on first use. The table
 * SQL, the column checks in onValidateSchema and the identity hash must change together whenever
 * an entity changes.
 */
package ir.garvino.android.data.local.launcher;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Written by hand in the form Room's annotation processor gives, as no processor runs in this
 * build; it must follow the entities and DAOs of TvMediaDatabase.
 */
public final class TvMediaDatabase_Impl extends TvMediaDatabase {
  /**
   * Built at most once, by collections(); volatile so a thread that reads it as non-null outside
   * the lock also sees the finished object.
   */
  private volatile TvMediaCollectionDAO _tvMediaCollectionDAO;

  private volatile TvMediaMetadataDAO _tvMediaMetadataDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument 1 is the schema version. The two strings after the delegate are the
    // identity hash and the legacy hash; RoomOpenHelper compares them with the hash stored in
    // room_master_table when the database opens and fails when neither matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the TableInfo entries in
        // onValidateSchema exactly, or validation reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TvMediaMetadata` (`id` TEXT NOT NULL, `collectionId` TEXT NOT NULL, `title` TEXT NOT NULL, `searchableTitle` TEXT NOT NULL, `year` INTEGER NOT NULL, `playbackDurationMillis` INTEGER NOT NULL, `description` TEXT, `artUri` TEXT, `artAspectRatio` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `programType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TvMediaCollection` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `artUri` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed row id with OR REPLACE keeps a single hash row; its text must equal the identity
        // hash given to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '011dd98eb56f5486e58bcd55f80ed2d7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped; room_master_table stays, and its row is replaced
        // when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `TvMediaMetadata`");
        _db.execSQL("DROP TABLE IF EXISTS `TvMediaCollection`");
        // mCallbacks can be null when no callback was added, so each loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and the callbacks run, so calls they make on this
        // database find it open.
        mDatabase = _db;
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The fourth argument is the column's position in the primary key, 1 for id and 0 for
        // every other column; the boolean is the NOT NULL flag.
        final HashMap<String, TableInfo.Column> _columnsTvMediaMetadata = new HashMap<String, TableInfo.Column>(11);
        _columnsTvMediaMetadata.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvMediaMetadata.put("collectionId", new TableInfo.Column("collectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvMediaMetadata.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvMediaMetadata.put("searchableTitle", new TableInfo.Column("searchableTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvMediaMetadata.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvMediaMetadata.put("playbackDurationMillis", new TableInfo.Column("playbackDurationMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvMediaMetadata.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvMediaMetadata.put("artUri", new TableInfo.Column("artUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvMediaMetadata.put("artAspectRatio", new TableInfo.Column("artAspectRatio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvMediaMetadata.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvMediaMetadata.put("programType", new TableInfo.Column("programType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTvMediaMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTvMediaMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTvMediaMetadata = new TableInfo("TvMediaMetadata", _columnsTvMediaMetadata, _foreignKeysTvMediaMetadata, _indicesTvMediaMetadata);
        // TableInfo.read queries the live schema. Any difference in a column's type, NOT NULL flag
        // or key position returns an invalid result, and its text ends up in the exception Room
        // throws.
        final TableInfo _existingTvMediaMetadata = TableInfo.read(_db, "TvMediaMetadata");
        if (! _infoTvMediaMetadata.equals(_existingTvMediaMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "TvMediaMetadata(ir.garvino.android.data.local.launcher.TvMediaMetadata).\n"
                  + " Expected:\n" + _infoTvMediaMetadata + "\n"
                  + " Found:\n" + _existingTvMediaMetadata);
        }
        final HashMap<String, TableInfo.Column> _columnsTvMediaCollection = new HashMap<String, TableInfo.Column>(4);
        _columnsTvMediaCollection.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvMediaCollection.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvMediaCollection.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvMediaCollection.put("artUri", new TableInfo.Column("artUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTvMediaCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTvMediaCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTvMediaCollection = new TableInfo("TvMediaCollection", _columnsTvMediaCollection, _foreignKeysTvMediaCollection, _indicesTvMediaCollection);
        final TableInfo _existingTvMediaCollection = TableInfo.read(_db, "TvMediaCollection");
        if (! _infoTvMediaCollection.equals(_existingTvMediaCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "TvMediaCollection(ir.garvino.android.data.local.launcher.TvMediaCollection).\n"
                  + " Expected:\n" + _infoTvMediaCollection + "\n"
                  + " Found:\n" + _existingTvMediaCollection);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "011dd98eb56f5486e58bcd55f80ed2d7", "f17dd88bfc91c43912393c45a3b6998e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the Room builder picks the SQLite implementation; the RoomOpenHelper
    // callback drives creation, migration and validation inside it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no FTS shadow tables and no views are tracked, only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TvMediaMetadata","TvMediaCollection");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TvMediaMetadata`");
      _db.execSQL("DELETE FROM `TvMediaCollection`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, so the deletions are checkpointed from the WAL into the
      // main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TvMediaCollectionDAO collections() {
    // Unlocked read first as the fast path; the second null check inside the lock stops two racing
    // threads from each building a DAO. metadata() follows the same pattern.
    if (_tvMediaCollectionDAO != null) {
      return _tvMediaCollectionDAO;
    } else {
      synchronized(this) {
        if(_tvMediaCollectionDAO == null) {
          _tvMediaCollectionDAO = new TvMediaCollectionDAO_Impl(this);
        }
        return _tvMediaCollectionDAO;
      }
    }
  }

  @Override
  public TvMediaMetadataDAO metadata() {
    if (_tvMediaMetadataDAO != null) {
      return _tvMediaMetadataDAO;
    } else {
      synchronized(this) {
        if(_tvMediaMetadataDAO == null) {
          _tvMediaMetadataDAO = new TvMediaMetadataDAO_Impl(this);
        }
        return _tvMediaMetadataDAO;
      }
    }
  }
}
