/*
 * Maps bookmark rows in the Room-managed table bookmarkTable to and from BookmarkEntity objects,
 * working through a single RoomDatabase. Writes use three statement adapters: insert, delete and
 * update. Each binds entity fields to positional placeholders in a fixed column order. Each write
 * runs inside its own beginTransaction/setTransactionSuccessful/endTransaction block, so a failure
 * part-way through a multi-entity call rolls back the whole call. The two bulk deletes use shared
 * statements that are acquired before use and released afterwards. Reads bind arguments into a
 * pooled RoomSQLiteQuery, copy each cursor row field by field into a new entity, then close the
 * cursor and release the query; the two cursor methods instead hand back the open cursor.
 */
package org.evlazo.WHOA.database.bookmark;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  // Every adapter, shared statement and query in this class runs against this database, and every
  // transaction is opened and closed on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookmarkEntity> __insertionAdapterOfBookmarkEntity;

  private final EntityDeletionOrUpdateAdapter<BookmarkEntity> __deletionAdapterOfBookmarkEntity;

  private final EntityDeletionOrUpdateAdapter<BookmarkEntity> __updateAdapterOfBookmarkEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPrimaryId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 11 follow the column list in the SQL below, so a column added to the
    // entity must be added in the same position both there and in bind.
    this.__insertionAdapterOfBookmarkEntity = new EntityInsertionAdapter<BookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose primaryId already exists is removed and the new row takes
        // its place, rather than the insert failing on the key conflict.
        return "INSERT OR REPLACE INTO `bookmarkTable` (`primaryId`,`id`,`title`,`description`,`file`,`external_link`,`image`,`resource_region`,`updated_at`,`resource_category`,`resource_sub_category`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        // Each String field is checked so that a null value is stored as SQL NULL through bindNull
        // rather than passed to bindString.
        if (value.primaryId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.primaryId);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.file == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.file);
        }
        if (value.externalLink == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.externalLink);
        }
        if (value.image == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.image);
        }
        if (value.resourceRegion == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.resourceRegion);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.updatedAt);
        }
        // The two category fields are primitive ints, so they need no null check; bindLong widens
        // them to long.
        stmt.bindLong(10, value.resourceCategory);
        stmt.bindLong(11, value.resourceSubCategory);
      }
    };
    // Deletion matches on primaryId alone, so any other field of the passed entity may differ from
    // the stored row without changing which row is removed.
    this.__deletionAdapterOfBookmarkEntity = new EntityDeletionOrUpdateAdapter<BookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bookmarkTable` WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        if (value.primaryId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.primaryId);
        }
      }
    };
    // The update binds twelve placeholders: the first eleven set every column, and the twelfth
    // repeats primaryId for the WHERE clause.
    this.__updateAdapterOfBookmarkEntity = new EntityDeletionOrUpdateAdapter<BookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies SQLite's REPLACE conflict resolution if the new values collide with a
        // uniqueness constraint on another row.
        return "UPDATE OR REPLACE `bookmarkTable` SET `primaryId` = ?,`id` = ?,`title` = ?,`description` = ?,`file` = ?,`external_link` = ?,`image` = ?,`resource_region` = ?,`updated_at` = ?,`resource_category` = ?,`resource_sub_category` = ? WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        if (value.primaryId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.primaryId);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.file == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.file);
        }
        if (value.externalLink == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.externalLink);
        }
        if (value.image == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.image);
        }
        if (value.resourceRegion == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.resourceRegion);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.updatedAt);
        }
        stmt.bindLong(10, value.resourceCategory);
        stmt.bindLong(11, value.resourceSubCategory);
        // Placeholder 12 reuses the entity's own primaryId. For primaryId "a", the statement sets
        // primaryId = "a" WHERE primaryId = "a", so an update can never move a row to a different
        // key.
        if (value.primaryId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.primaryId);
        }
      }
    };
    // Shared statements are acquired before each use and released afterwards so they can be reused
    // on later calls.
    this.__preparedStmtOfDeleteByPrimaryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from bookmarkTable where primaryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from bookmarkTable";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction and returns the row id produced by insertAndReturnId.
  @Override
  public long insert(BookmarkEntity employee) {
    // Room check run before any database work; it stops this blocking call from running inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfBookmarkEntity.insertAndReturnId(employee);
      // The success mark must come before endTransaction in the finally block; if the insert
      // throws, that mark is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities are written in one transaction, and the returned array holds one id per entity in
  // input order; an exception on any entity rolls back the earlier ones too.
  @Override
  public long[] insert(BookmarkEntity... employees) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfBookmarkEntity.insertAndReturnIdsArray(employees);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<BookmarkEntity> employees) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfBookmarkEntity.insertAndReturnIdsArray(employees);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, 0 when no stored row has the entity's primaryId. _total
  // starts at 0 and takes the adapter's count.
  @Override
  public int delete(BookmarkEntity employee) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfBookmarkEntity.handle(employee);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(BookmarkEntity... employees) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and sums the affected rows; three entities
      // of which two exist give 2.
      _total +=__deletionAdapterOfBookmarkEntity.handleMultiple(employees);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(List<BookmarkEntity> employees) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfBookmarkEntity.handleMultiple(employees);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows updated, which is 0 when the entity's primaryId is not yet stored.
  @Override
  public int update(BookmarkEntity employee) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfBookmarkEntity.handle(employee);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(BookmarkEntity... employees) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfBookmarkEntity.handleMultiple(employees);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<BookmarkEntity> employees) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfBookmarkEntity.handleMultiple(employees);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The argument is bound before the transaction opens. A null argument binds SQL NULL, and since
  // "primaryId = NULL" is never true in SQL, that deletes nothing and returns 0.
  @Override
  public int deleteByPrimaryId(final String primaryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPrimaryId.acquire();
    int _argIndex = 1;
    if (primaryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, primaryId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released in the finally block so the shared statement goes back to the pool even when the
      // delete throws.
      __preparedStmtOfDeleteByPrimaryId.release(_stmt);
    }
  }

  // Empties bookmarkTable in one transaction and returns how many rows were removed, for example 5
  // when five bookmarks were stored.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the row whose primaryId equals the argument, or null when there is none.
  @Override
  public BookmarkEntity findByPrimaryId(final String primaryId) {
    final String _sql = "select * from bookmarkTable where primaryId = ?";
    // Takes a pooled query sized for one argument; it is returned through release in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (primaryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, primaryId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; if a named column is
      // missing from the result, getColumnIndexOrThrow throws.
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfExternalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "external_link");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfResourceRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_region");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfResourceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_category");
      final int _cursorIndexOfResourceSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_sub_category");
      final BookmarkEntity _result;
      // moveToFirst is false on an empty result, which gives the null return. Because primaryId is
      // the key, at most one row can match.
      if(_cursor.moveToFirst()) {
        _result = new BookmarkEntity();
        _result.primaryId = _cursor.getString(_cursorIndexOfPrimaryId);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.file = _cursor.getString(_cursorIndexOfFile);
        _result.externalLink = _cursor.getString(_cursorIndexOfExternalLink);
        _result.image = _cursor.getString(_cursorIndexOfImage);
        _result.resourceRegion = _cursor.getString(_cursorIndexOfResourceRegion);
        _result.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.resourceCategory = _cursor.getInt(_cursorIndexOfResourceCategory);
        _result.resourceSubCategory = _cursor.getInt(_cursorIndexOfResourceSubCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored bookmark in cursor order; an empty table yields an empty list, not null.
  @Override
  public List<BookmarkEntity> fetchAll() {
    final String _sql = "select * from bookmarkTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfExternalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "external_link");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfResourceRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_region");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfResourceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_category");
      final int _cursorIndexOfResourceSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_sub_category");
      // The list is presized to the cursor's row count, so adding rows one by one does not grow
      // it.
      final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkEntity _item;
        _item = new BookmarkEntity();
        _item.primaryId = _cursor.getString(_cursorIndexOfPrimaryId);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.file = _cursor.getString(_cursorIndexOfFile);
        _item.externalLink = _cursor.getString(_cursorIndexOfExternalLink);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.resourceRegion = _cursor.getString(_cursorIndexOfResourceRegion);
        _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.resourceCategory = _cursor.getInt(_cursorIndexOfResourceCategory);
        _item.resourceSubCategory = _cursor.getInt(_cursorIndexOfResourceSubCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows whose resource_sub_category equals the argument; for example, subCategory 3
  // binds 3 and returns only the rows stored with 3, possibly none.
  @Override
  public List<BookmarkEntity> fetchAllUsingSubCategory(final int subCategory) {
    final String _sql = "select * from bookmarkTable where resource_sub_category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subCategory);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfExternalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "external_link");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfResourceRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_region");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfResourceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_category");
      final int _cursorIndexOfResourceSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_sub_category");
      final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkEntity _item;
        _item = new BookmarkEntity();
        _item.primaryId = _cursor.getString(_cursorIndexOfPrimaryId);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.file = _cursor.getString(_cursorIndexOfFile);
        _item.externalLink = _cursor.getString(_cursorIndexOfExternalLink);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.resourceRegion = _cursor.getString(_cursorIndexOfResourceRegion);
        _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.resourceCategory = _cursor.getInt(_cursorIndexOfResourceCategory);
        _item.resourceSubCategory = _cursor.getInt(_cursorIndexOfResourceSubCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the open cursor over all rows without reading or mapping it, so the caller must close
  // it when done.
  @Override
  public Cursor selectAllCursor() {
    final String _sql = "select * from bookmarkTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  // Same as findByPrimaryId but returns the raw cursor, positioned before its single row or empty,
  // and the caller must close it.
  @Override
  public Cursor findByPrimaryIdCursor(final String primaryId) {
    final String _sql = "select * from bookmarkTable where primaryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (primaryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, primaryId);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }
}
