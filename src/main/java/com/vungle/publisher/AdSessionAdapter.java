/*
 * Manages MRAID ad sessions. It builds MraidAdSession objects from its provider, reports its
 * source as third_party_mraid, and gives the base class the injected MRAID ad adapter and event
 * list adapter.
 */
package com.vungle.publisher;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public final class AdSessionAdapter extends AdSessionBaseAdapter {

    @Override
    protected AdAdapter getMraidBaseAdapter() {
        return mraidAdapter;
    }

    @Inject
    AdSessionAdapter() {
        super();
    }

    @Override
    protected MraidAdSession[] newArray(int count) {
        return new MraidAdSession[count];
    }

    @Override
    protected MraidAdSession createNew() {
        return provider.get();
    }

    @Inject
    Provider<MraidAdSession> provider;

    @Override
    protected ListBaseAdapter getEventBaseAdapter() {
        // MraidAdSession.getEventBaseAdapter() reads this same field through its adapter, so both
        // see one event list adapter.
        return eventAdapter;
    }

    @Inject
    AdEventListAdapter eventAdapter;

    @Override
    public PlacementType getSource() {
        return PlacementType.third_party_mraid;
    }

    @Inject
    MraidAdAdapter mraidAdapter;
}
