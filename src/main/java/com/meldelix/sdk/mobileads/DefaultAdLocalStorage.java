/*
 * Keeps a single record in a private SharedPreferences file: the slot, ad type and time of the
 * latest full-screen impression, each under its own key. Each save overwrites all three keys, so
 * only the most recent impression remains. The static read rebuilds an AdImpressionDetails from
 * those keys.
 */
package com.meldelix.sdk.mobileads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's storage on the device (SharedPreferences): the last full-screen impression.
 */
class DefaultAdLocalStorage {
    private static final String PREFERENCES_NAME = "MeldelixAdsLocalStorage";
    private static final String LAST_FULLSCREEN_SLOT = "lastFullscreenImpression.slotName";
    private static final String LAST_FULLSCREEN_TYPE = "lastFullscreenImpression.adType";
    private static final String LAST_FULLSCREEN_TIME = "lastFullscreenImpression.timestamp";

    DefaultAdLocalStorage() {
    }

    void saveLastFullscreenAdImpressionDetails(Context context, AdImpressionDetails details) {
        // apply updates the in-memory preferences at once and writes to disk later, so a read
        // right after the save sees the new values.
        preferences(context).edit()
                .putString(LAST_FULLSCREEN_SLOT, details.getSlotName())
                .putString(LAST_FULLSCREEN_TYPE, details.getAdType())
                .putLong(LAST_FULLSCREEN_TIME, details.getTimestamp())
                .apply();
    }

    /**
     * @return the saved impression, or null when no full-screen ad has been shown.
     */
    static AdImpressionDetails getLastFullscreenAdImpressionDetails(Context context) {
        SharedPreferences preferences = preferences(context);
        // The slot key marks that a record exists. SharedPreferences treats putString with null as
        // a remove, so a record saved with a null slot name reads back as null.
        if (!preferences.contains(LAST_FULLSCREEN_SLOT)) {
            return null;
        }
        // A missing type reads as null and a missing time as 0.
        return new AdImpressionDetails(preferences.getString(LAST_FULLSCREEN_SLOT, null),
                preferences.getString(LAST_FULLSCREEN_TYPE, null), preferences.getLong(LAST_FULLSCREEN_TIME, 0));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
