// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (its native library is Android-only).
// Only getBytes is here: it turns the database passphrase into the bytes handed to SupportFactory.
package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

public class SQLiteDatabase {

    private SQLiteDatabase() {}

    /** The passphrase's characters encoded as UTF-8. */
    public static byte[] getBytes(char[] chars) {
        ByteBuffer encoded = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
        byte[] bytes = new byte[encoded.remaining()];
        encoded.get(bytes);
        return bytes;
    }
}
