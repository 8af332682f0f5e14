/*
 * Writes analytics counters and the install event to the verbose log under a single tag.
 */
package com.meldelix.looney;

import com.meldelix.core.util.Log;

/**
 * Analytics counters. Each count is logged.
 */
public class LooneyTrackConstants {
    private static final String TAG = "LooneyTrack";

    public static void ztCount(int counter, String kingdom, String phylum, String classField, String family, String genus, String species, int value) {
        // The six fields are joined in order inside brackets; e.g. counter 7, value 1 gives "count
        // 7 [a,b,c,d,e,f] 1", and a null field prints as "null".
        Log.v(TAG, "count " + counter + " [" + kingdom + "," + phylum + "," + classField + "," + family + "," + genus + "," + species + "] " + value);
    }

    public static void ztCount(int counter, int value) {
        Log.v(TAG, "count " + counter + " " + value);
    }

    public static void ztInstall() {
        Log.v(TAG, "install");
    }
}
