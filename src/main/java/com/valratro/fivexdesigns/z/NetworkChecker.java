/*
 * Reports whether the device has a connected network, using the active network info from
 * ConnectivityManager.
 */
package com.valratro.fivexdesigns.z;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

    /** True when the device has a connected network. */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null info, which counts as offline; the offline test sets
        // exactly this.
        return info != null && info.isConnected();
    }
}
