/*
 * Logs handled exceptions together with the last 50 breadcrumbs, which are held in one static
 * deque guarded by the class lock.
 */
package com.meldelix.looney.managers;

import com.meldelix.core.util.Log;

import java.util.ArrayDeque;

/**
 * Crash reporting: handled exceptions are logged, and the last breadcrumbs are kept to go with a
 * report.
 */
public class MeldelixCrashManager {
    private static final String TAG = "MeldelixCrashManager";
    private static final int MAX_BREADCRUMBS = 50;
    private static final ArrayDeque<String> sBreadcrumbs = new ArrayDeque<String>();

    public static void logHandledException(Throwable throwable) {
        // Goes through the synchronized getBreadcrumbs, so the snapshot stays consistent while
        // other threads add breadcrumbs.
        Log.e(TAG, "Handled exception after " + getBreadcrumbs(), throwable);
    }

    public static synchronized void leaveBreadcrumb(String breadcrumb) {
        // Once the deque is full the oldest entry is dropped, so it never holds more than 50; e.g.
        // the 51st breadcrumb evicts the first.
        if (sBreadcrumbs.size() == MAX_BREADCRUMBS) {
            sBreadcrumbs.removeFirst();
        }
        sBreadcrumbs.addLast(breadcrumb);
        Log.v(TAG, breadcrumb);
    }

    public static synchronized String getBreadcrumbs() {
        return sBreadcrumbs.toString();
    }
}
