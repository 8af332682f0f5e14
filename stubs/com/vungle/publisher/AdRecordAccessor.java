package com.vungle.publisher;

import android.database.Cursor;

/**
 * Stand-in for the ad SDK's base DAO of ad download records: a new record for an ad's data. The
 * SDK's own columns are not known here: a row adds nothing at this level.
 */
abstract class AdRecordAccessor extends RecordAccessor {
    AppContext appContext;
    AdStoreAccessor adStoreAccessor;
    AdCacheAccessor adCacheAccessor;

    public AdRecord create(AdData adData) {
        return populate((AdRecord) newInstance(), adData, false);
    }

    protected AdRecord populate(AdRecord record, AdData adData, boolean readOnly) {
        record.ad = adData;
        return record;
    }

    protected AdRecord populate(AdRecord record, Cursor cursor, boolean readOnly) {
        return record;
    }

    protected abstract Record newInstance();

    protected abstract Record populate(Record record, Cursor cursor);

    protected abstract Record[] newArray(int size);

    public abstract PlacementType getPlacementType();

    protected abstract AdDataAccessor getDataAccessor();

    protected abstract TableAccessor getTableAccessor();
}
