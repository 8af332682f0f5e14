package com.vungle.publisher;

/** Stand-in for the ad SDK's base of an ad event record that belongs to an event list L. */
abstract class AdEventBase<L> extends Record {
    AppContext appContext;

    protected abstract RecordAccessor getRecordAdapter();
}
