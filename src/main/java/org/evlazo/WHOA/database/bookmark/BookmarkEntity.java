/*
 * Room entity describing one row of bookmarkTable; BookmarkDao_Impl reads and writes these public
 * fields column by column.
 */
package org.evlazo.WHOA.database.bookmark;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "bookmarkTable")
public class BookmarkEntity {
    /**
     * primaryId is the table key, which the replacing insert, the update and the deletes all match
     * on.
     */
    @PrimaryKey
    @NotNull
    public String primaryId;

    public String id;
    public String title;
    public String description;
    public String file;

    @ColumnInfo(name = "external_link")
    public String externalLink;

    @ColumnInfo(name = "image")
    public String image;

    @ColumnInfo(name = "resource_region")
    public String resourceRegion;

    @ColumnInfo(name = "updated_at")
    public String updatedAt;

    @ColumnInfo(name = "resource_category")
    public int resourceCategory;

    @ColumnInfo(name = "resource_sub_category")
    public int resourceSubCategory;
}
