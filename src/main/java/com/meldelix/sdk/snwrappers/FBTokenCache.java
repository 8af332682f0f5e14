package com.meldelix.sdk.snwrappers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.TokenCachingStrategy;
import com.meldelix.core.localstorage.preferences.SharedPreferencesCompat;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Keeps the Facebook session's token bundle in the preferences file of the given name. Strings and longs are kept as
 * they are; string lists are kept as a JSON array under the key with LIST_SUFFIX.
 */
class FBTokenCache extends TokenCachingStrategy {
    private static final String LIST_SUFFIX = ".list";

    private final SharedPreferences mPrefs;

    FBTokenCache(Context context, String cacheName) {
        mPrefs = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
    }

    /**
     * Never null: an empty bundle when nothing is cached.
     */
    @Override
    public Bundle load() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : mPrefs.getAll().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (key.endsWith(LIST_SUFFIX)) {
                try {
                    JSONArray array = new JSONArray((String) value);
                    ArrayList<String> list = new ArrayList<String>(array.length());
                    for (int i = 0; i < array.length(); i++) {
                        list.add(array.getString(i));
                    }
                    bundle.putStringArrayList(key.substring(0, key.length() - LIST_SUFFIX.length()), list);
                } catch (JSONException e) {
                    // an unreadable list is left out
                }
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            }
        }
        return bundle;
    }

    /**
     * Adds the bundle's entries to the cache; entries it does not name are kept.
     */
    @Override
    public void save(Bundle bundle) {
        SharedPreferences.Editor editor = mPrefs.edit();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof ArrayList) {
                editor.putString(key + LIST_SUFFIX, new JSONArray((ArrayList<?>) value).toString());
            }
        }
        SharedPreferencesCompat.apply(editor);
    }

    @Override
    public void clear() {
        SharedPreferencesCompat.apply(mPrefs.edit().clear());
    }
}
