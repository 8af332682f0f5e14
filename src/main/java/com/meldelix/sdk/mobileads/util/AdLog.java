package com.meldelix.sdk.mobileads.util;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.meldelix.sdk.mobileads.MeldelixAdsManager;

/**
 * The ads SDK's logger. Debug and info lines are written only while logging is enabled (development
 * mode turns it on); errors and memory reports are always written.
 */
public final class AdLog {
    private static boolean sEnabled = false;

    private AdLog() {
    }

    public static boolean isEnabled() {
        return sEnabled;
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static void d(String tag, String msg) {
        if (sEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (sEnabled) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Logs the message with the device's memory figures and the configured memory threshold.
     */
    public static void m(String tag, String msg, Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        Log.i(tag, msg + " (available memory: " + memoryInfo.availMem + ", low memory: " + memoryInfo.lowMemory
                + ", threshold: " + MeldelixAdsManager.getMemoryThreshold() + ")");
    }
}
