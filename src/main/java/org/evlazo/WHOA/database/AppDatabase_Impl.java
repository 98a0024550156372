/*
 * Creates, checks and opens the single-table SQLite database behind the bookmark DAO.
 * createOpenHelper gives Room a RoomOpenHelper whose delegate creates the table on the first open,
 * checks the table's shape against the expected columns on later opens, and hooks up the
 * invalidation tracker in onOpen. The tracker watches bookmarkTable, so queries that observe it
 * are refreshed after writes. clearAllTables empties that table, and bookmarkDao builds a single
 * BookmarkDao_Impl on first use and shares it with all callers.
 */
package org.evlazo.WHOA.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.evlazo.WHOA.database.bookmark.BookmarkDao;
import org.evlazo.WHOA.database.bookmark.BookmarkDao_Impl;

/**
 * Room's implementation of AppDatabase, loaded by name when the database is built. The table and
 * its columns are those that BookmarkDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so threads that read the DAO without the lock see it fully built once another thread
  // has created it under the lock.
  private volatile BookmarkDao _bookmarkDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version. The hash strings passed at the end are what the
    // stored identity hash is compared with on each open, and a mismatch stops the open with an
    // error.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // primaryId is the only key and must be non-null. resource_category and
        // resource_sub_category are NOT NULL integers, and every other column may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarkTable` (`primaryId` TEXT NOT NULL, `id` TEXT, `title` TEXT, `description` TEXT, `file` TEXT, `external_link` TEXT, `image` TEXT, `resource_region` TEXT, `updated_at` TEXT, `resource_category` INTEGER NOT NULL, `resource_sub_category` INTEGER NOT NULL, PRIMARY KEY(`primaryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table stores the identity hash that later opens compare against;
        // INSERT OR REPLACE keeps it a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a2e1d298b92658c21f650427a6f3009')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration, so every bookmark is lost; registered callbacks are
        // told only after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `bookmarkTable`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the tracker started before the callbacks run, so a callback
        // that queries or observes finds a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBookmarkTable = new HashMap<String, TableInfo.Column>(11);
        // Column arguments are name, type, not-null flag, position in the primary key (1 for
        // primaryId, 0 for the rest) and default value. They must match the CREATE TABLE statement
        // above or validation fails.
        _columnsBookmarkTable.put("primaryId", new TableInfo.Column("primaryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("external_link", new TableInfo.Column("external_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("resource_region", new TableInfo.Column("resource_region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("resource_category", new TableInfo.Column("resource_category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("resource_sub_category", new TableInfo.Column("resource_sub_category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkTable = new TableInfo("bookmarkTable", _columnsBookmarkTable, _foreignKeysBookmarkTable, _indicesBookmarkTable);
        // TableInfo.read inspects the live table, so a column added, dropped or retyped outside
        // Room shows up as a mismatch.
        final TableInfo _existingBookmarkTable = TableInfo.read(_db, "bookmarkTable");
        if (! _infoBookmarkTable.equals(_existingBookmarkTable)) {
          // An invalid result makes Room stop opening the database, and the message reports the
          // expected and the found table shapes.
          return new RoomOpenHelper.ValidationResult(false, "bookmarkTable(org.evlazo.WHOA.database.bookmark.BookmarkEntity).\n"
                  + " Expected:\n" + _infoBookmarkTable + "\n"
                  + " Found:\n" + _existingBookmarkTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5a2e1d298b92658c21f650427a6f3009", "662c394357027964d5fd3b95e2338b3d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmarkTable");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bookmarkTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, the FULL checkpoint copies the write-ahead log into the main file
      // so that VACUUM can shrink it. VACUUM runs only outside a transaction, because SQLite
      // rejects it inside one, which is the case when the caller has opened its own.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BookmarkDao needs no type converters, since every bookmark column is TEXT or INTEGER.
    _typeConvertersMap.put(BookmarkDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public BookmarkDao bookmarkDao() {
    // Double-checked locking: the first read skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from building two instances.
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }
}
