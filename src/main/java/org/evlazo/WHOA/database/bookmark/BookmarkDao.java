/*
 * Declares Room operations on the bookmarks table, with the implementation generated by Room.
 * Inserts return new row ids; updates and deletes match rows by the entity's primary key and
 * return the number of rows affected. Selects return entities or a raw Cursor, newest
 * bookmark_date first.
 */
package org.evlazo.WHOA.database.bookmark;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/** BookmarkDao provides methods to access BookmarkEntity rows in database */
@Dao
public interface BookmarkDao {
    // INSERT
    @Insert
    long[] insert(BookmarkEntity... bookmarksEntity);

    /**
     * Returns one row id; the varargs and list forms return one id per entity, in order.
     */
    @Insert
    long insert(BookmarkEntity bookmarkEntity);

    @Insert
    long[] insert(List<BookmarkEntity> bookmarksEntity);

    // UPDATE
    @Update
    int update(BookmarkEntity... bookmarksEntity);

    /**
     * Returns 0 when no stored row has this entity's key.
     */
    @Update
    int update(BookmarkEntity bookmarkEntity);

    @Update
    int update(List<BookmarkEntity> bookmarksEntity);

    // SELECT
    @Query("SELECT * FROM bookmarks ORDER BY bookmark_date DESC")
    Cursor selectAllCursor();

    /**
     * Same ordering as selectAllCursor but mapped to entities; an empty table gives an empty list.
     */
    @Query("SELECT * FROM bookmarks order by bookmark_date DESC")
    List<BookmarkEntity> fetchAll();

    @Query("SELECT * FROM bookmarks WHERE primary_id = :primaryId")
    Cursor findByPrimaryIdCursor(String primaryId);

    /**
     * Returns null when no row has this primary_id.
     */
    @Query("SELECT * FROM bookmarks WHERE primary_id = :primaryId")
    BookmarkEntity findByPrimaryId(String primaryId);

    // DELETE
    @Delete
    int delete(BookmarkEntity... bookmarksEntity);

    @Delete
    int delete(BookmarkEntity bookmarkEntity);

    @Delete
    int delete(List<BookmarkEntity> bookmarkEntity);

    /**
     * Returns 0 when nothing matched.
     */
    @Query("DELETE FROM bookmarks WHERE primary_id = :primaryId")
    int deleteByPrimaryId(String primaryId);

    /**
     * Removes every bookmark and returns how many were deleted.
     */
    @Query("DELETE FROM bookmarks")
    int deleteAll();

    // VIEW FETCH
    @Query(
            "SELECT * from topictypeview INNER JOIN bookmarks on topictypeview.id =  bookmarks.primary_id WHERE topictypeview.subCategoryId LIKE '%' || :subCategoryId || '%' ORDER BY bookmark_date DESC")
    List<BookmarkEntity> fetchAllUsingSubCategory(int subCategoryId);
}
