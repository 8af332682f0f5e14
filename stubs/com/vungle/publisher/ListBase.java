package com.vungle.publisher;

/** Stand-in for the ad SDK's base of a list record of events E, owned by P. */
abstract class ListBase<P, L, E> extends Record {
    AppContext appContext;

    protected abstract AdEventBaseAdapter getEventBaseAdapter();

    protected abstract RecordAccessor getRecordAdapter();

    protected abstract RecordAccessor getRecordAccessor();
}
