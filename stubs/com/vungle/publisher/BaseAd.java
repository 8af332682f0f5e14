package com.vungle.publisher;

import android.content.ContentValues;

/**
 * Stand-in for the ad SDK's base of a stored ad kind. The SDK's own ad columns and body text are
 * not known here: it writes no column and has no body.
 */
abstract class BaseAd extends Ad {
    public abstract AdAdapter getAdapter();

    protected abstract RecordAccessor getRecordAdapter();

    protected abstract boolean isPersistent();

    protected ContentValues toContentValues(boolean update) {
        return new ContentValues();
    }

    protected Object getBodyText() {
        return null;
    }
}
