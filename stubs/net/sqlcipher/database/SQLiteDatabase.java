package net.sqlcipher.database;

import android.content.Context;

/**
 * Stand-in for SQLCipher's SQLiteDatabase, of which the app calls only loadLibs. SQLCipher's
 * native library cannot load on a desktop JVM under Robolectric, and the app's jc.db is plain
 * SQLite that greenDAO opens through Android's own database classes, so there is nothing to load.
 */
public class SQLiteDatabase {
    public static void loadLibs(Context context) {
    }
}
