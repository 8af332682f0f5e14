package com.vungle.publisher;

import android.content.ContentValues;

/**
 * Stand-in for the ad SDK's base of a video download V (state S, record R, asset AR, asset state
 * AS). The SDK's own columns are not known here: it writes none, and its debug text is its name.
 */
abstract class VideoDownloadBase<V, S, R, AR, AS> extends Download {
    AppContext context;
    SettingsProvider settingsProvider;
    SettingsStore settingsStore;
    Long endMillis;

    protected abstract RecordProvider getStateAccessor();

    protected abstract DownloadAccessor getAccessor();

    public abstract DownloadMapper getCursorAccessor();

    public StringBuilder buildDebugString() {
        return new StringBuilder(getClass().getSimpleName());
    }

    protected ContentValues getContentValues(boolean newRecord) {
        return new ContentValues();
    }
}
