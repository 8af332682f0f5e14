/*
 * Thin wrappers over android.util.Log; each passes the message through String.valueOf, so a null
 * message is logged as the text "null" and never reaches Log as null.
 */
package com.meldelix.sdk.economy.util;

import android.util.Log;

/**
 * The economy's log lines, written through android.util.Log.
 */
public final class EconomyLog {
    private EconomyLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
