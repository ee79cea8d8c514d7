/*
 * Answers whether the device has a connected network and whether that network is Wi-Fi. Both
 * checks read the active network from ConnectivityManager.
 */
package com.elnetix.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The state of the device's network connection.
 */
public class NetWorkUtils {

    public static boolean checkNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, or no service, this gives null, which both callers count as not
        // connected.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
