/*
 * Answers whether the device has a connected active network, using either the application context
 * or a given one.
 */
package com.meldelix.looney.managers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import biz.obralin.toonrunner.ToonApplication;

/**
 * Whether the device has a network connection.
 */
public class ConnectionManager {

    /**
     * Lets callers without a Context of their own ask.
     */
    public static boolean isConnected() {
        return isConnected(ToonApplication.getAppContext());
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
