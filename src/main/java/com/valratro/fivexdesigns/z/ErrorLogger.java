/*
 * Error logging helpers: all three write at error level under the tag ErrorLogger with the
 * exception's stack trace. They differ only in the message, which is the caller's where text,
 * "error" or "report".
 */
package com.valratro.fivexdesigns.z;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the crash-report service, which can't be had here: each error is only written to
 * Android's log.
 */
public class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    public static void log(Context context, String where, Exception e) {
        Log.e(TAG, where, e);
    }

    public static void log(Exception e) {
        Log.e(TAG, "error", e);
    }

    public static void report(Exception e) {
        Log.e(TAG, "report", e);
    }
}
