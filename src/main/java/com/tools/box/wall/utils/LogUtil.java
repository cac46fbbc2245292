/*
 * Formats a message with String.format and logs it at debug or error level under one fixed tag.
 */
package com.tools.box.wall.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "demo_WallPaper";

    public static void debug(String msg, Object... args) {
        Log.d(TAG, String.format(msg, args));
    }

    public static void error(String msg, Object... args) {
        Log.e(TAG, String.format(msg, args));
    }
}
