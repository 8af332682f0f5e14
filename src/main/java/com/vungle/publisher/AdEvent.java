/*
 * Represents a single ad event record; getRecordAdapter() gives the base class the injected
 * AdEventAdapter for persistence.
 */
package com.vungle.publisher;

import javax.inject.Inject;

public final class AdEvent extends AdEventBase<AdEventList> {

    @Inject
    AdEvent() {
        super();
    }

    @Inject
    AdEventAdapter adapter;
    @Override
    protected RecordAccessor getRecordAdapter() {
        return adapter;
    }
}
