/*
 * Logging helpers that turn each tracked screen or event into one info line under the tag
 * Analytics.
 */
package com.valratro.fivexdesigns.y;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service, which can't be had here: each hit is only written to
 * Android's log.
 */
public class Analytics {

    private static final String TAG = "Analytics";

    public static void trackScreen(Context context, String screen) {
        Log.i(TAG, "screen: " + screen);
    }

    public static void trackEvent(Context context, String category, String action, String label) {
        // For example, trackEvent(c, "Share", "tap", "Hindi") logs "event: Share / tap / Hindi".
        Log.i(TAG, "event: " + category + " / " + action + " / " + label);
    }
}
