package com.vungle.publisher;

import android.content.ContentValues;

/**
 * Stand-in for the ad SDK's base of the download record of an ad A. The SDK's own columns are not
 * known here: it writes none.
 */
abstract class AdRecord<R, E, L, A> extends Record {
    AppContext appContext;
    AdStoreAccessor adStoreAccessor;
    SettingsStore settingsStore;
    Long downloadEndMillis;
    A ad;

    protected ContentValues contentValues(boolean setId) {
        return new ContentValues();
    }

    protected abstract RecordAccessor getRecordAccessor();

    public abstract AdRecordAccessor getAdRecordAccessor();

    protected abstract TableAccessor getTableAccessor();
}
