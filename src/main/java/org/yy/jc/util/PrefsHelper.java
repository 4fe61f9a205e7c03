/*
 * Gives static access to one private SharedPreferences file named jc. init opens it once. The
 * getters return false, an empty string or 0 for missing keys, and the setters save with apply,
 * which writes to disk in the background.
 */
package org.yy.jc.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (privacy consent, chosen subject) in one SharedPreferences file.
 */
public class PrefsHelper {
    private static SharedPreferences prefs;

    /**
     * Must run before any get or put, because every method reads the static prefs field.
     */
    public static void init(Context context) {
        prefs = context.getSharedPreferences("jc", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
