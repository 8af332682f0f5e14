package com.meldelix.core.localstorage.preferences;

import android.content.SharedPreferences;

/**
 * Writes preference edits without waiting for the disk.
 */
public final class SharedPreferencesCompat {

    private SharedPreferencesCompat() {
    }

    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
