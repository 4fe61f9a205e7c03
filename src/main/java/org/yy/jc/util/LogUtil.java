/*
 * Thin wrappers that write info and debug messages to the Android log under one fixed tag.
 */
package org.yy.jc.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "jc";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
