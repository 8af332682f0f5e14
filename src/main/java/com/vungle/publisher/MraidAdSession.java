/*
 * Stores an MRAID ad session that holds AdEvent lists, persisted through the injected
 * AdSessionAdapter.
 */
package com.vungle.publisher;

import javax.inject.Inject;

public final class MraidAdSession extends EventListSessionBase<MraidAdSession, AdEventList, AdEvent, MraidAd>
        implements Timestamped {

    @Override
    public AdSessionBaseAdapter getAdapter() {
        return adapter;
    }

    @Inject
    MraidAdSession() {
        super();
    }

    @Inject
    AdSessionAdapter adapter;
    @Override
    protected RecordAccessor getRecordAdapter() {
        return adapter;
    }

    @Override
    protected ListBaseAdapter getEventBaseAdapter() {
        // Reads the event list adapter from the session adapter, so both share one instance.
        return adapter.eventAdapter;
    }

    @Override
    public void setTimestamp(Long timestamp) {
    }
}
