package com.vungle.publisher;

/** Stand-in for the ad SDK's base DAO of session records, which names their ad and event DAOs. */
abstract class AdSessionBaseAdapter extends ListBaseAdapter {
    SessionRecordAdapter sessionRecordAdapter;
    AdRecordAdapter adRecordAdapter;

    protected abstract AdAdapter getMraidBaseAdapter();

    protected abstract ListBaseAdapter getEventBaseAdapter();

    public abstract PlacementType getSource();
}
