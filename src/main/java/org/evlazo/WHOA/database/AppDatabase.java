/*
 * Holds one process-wide Room database containing only the bookmarks table, opened through
 * SQLCipher's factory so the file is encrypted with a passphrase from ApiKeys. getInstance builds
 * it lazily; switchToInMemory replaces the shared instance with an unencrypted in-memory one for
 * all later callers.
 */
package org.evlazo.WHOA.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import org.evlazo.WHOA.database.bookmark.BookmarkDao;
import org.evlazo.WHOA.database.bookmark.BookmarkEntity;
import org.evlazo.WHOA.utils.ApiKeys;

@Database(entities = {BookmarkEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase sInstance;

    public abstract BookmarkDao bookmarkDao();

    // Synchronized so concurrent first calls build only one instance; the application context
    // keeps no activity alive.
    public static synchronized AppDatabase getInstance(Context context) {

        if (sInstance == null) {

            byte[] passPhrase = SQLiteDatabase.getBytes(ApiKeys.INSTANCE.getPassPhrase().toCharArray()); // this is for DB encryption
            SupportFactory factory = new SupportFactory(passPhrase);
            sInstance = Room.databaseBuilder(context.getApplicationContext(),
                    AppDatabase.class, "WHOA.db")
                    .openHelperFactory(factory)
                    .build();
        }
        return sInstance;
    }

    // References already returned by getInstance keep pointing at the old database.
    public static void switchToInMemory(Context context) {
        sInstance = Room.inMemoryDatabaseBuilder(context.getApplicationContext(),
                AppDatabase.class).build();
    }
}
