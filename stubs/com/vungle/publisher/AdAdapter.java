package com.vungle.publisher;

import android.database.Cursor;

import java.util.List;

/**
 * Stand-in for the ad SDK's base DAO of one ad kind A, made from server responses R. The SDK's
 * database and its base ad columns are not here: a row adds nothing at this level and a lookup
 * finds nothing.
 */
abstract class AdAdapter<A extends Ad, R extends AdResponse> extends RecordAccessor {
    AppContext appContext;
    Sdk sdk;
    SettingsStore settingsStore;

    protected abstract PlacementType getAdSource();

    protected abstract A createNew();

    protected abstract A[] newArray(int count);

    protected abstract A readRecord(Record record, Cursor cursor);

    protected A readFromCursor(A ad, Cursor cursor, boolean rowIdOnly) {
        return ad;
    }

    /** A new ad for the response; the subclass copies what its response kind carries. */
    public A fromAdResponse(R response) {
        return createNew();
    }

    public Object findByKey(String key) {
        return null;
    }

    public Object findByName(String name) {
        return null;
    }

    public abstract int countAll();

    public abstract int countAds(List adNames);
}
