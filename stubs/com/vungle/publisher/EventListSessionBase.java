package com.vungle.publisher;

/** Stand-in for the ad SDK's base of a session record with an event list L of events E and ad A. */
abstract class EventListSessionBase<S, L, E, A> extends Record {
    AppContext appContext;
    SessionRecordAdapter sessionRecordAdapter;
    SettingsStore settingsStore;

    public abstract AdSessionBaseAdapter getAdapter();

    protected abstract RecordAccessor getRecordAdapter();

    protected abstract ListBaseAdapter getEventBaseAdapter();
}
