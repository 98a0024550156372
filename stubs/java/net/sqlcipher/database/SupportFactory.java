// Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory (its native library is Android-only).
// Room's openHelperFactory: it hands every open on to androidx.sqlite's FrameworkSQLiteOpenHelperFactory,
// that is the platform's plain SQLite. The passphrase is kept but NOT applied: there is no encryption,
// the database file is written in the clear.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;
    private final SupportSQLiteOpenHelper.Factory plain = new FrameworkSQLiteOpenHelperFactory();

    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return plain.create(configuration);
    }
}
