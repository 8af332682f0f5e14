/*
 * Turns stored rows into AdEvent objects for the shared base adapter. New instances come from the
 * injected provider, so each row gets an AdEvent with its fields set. The list, count, query and
 * page methods only pass through to the base class.
 */
package com.vungle.publisher;

import android.database.Cursor;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public final class AdEventAdapter extends AdEventBaseAdapter {

    @Inject
    AdEventAdapter() {
        super();
    }

    @Override
    protected EventIdentifier readEventId(Cursor cursor) {
        // The event id is read from the cursor's "event" column and wrapped in an EventId, whose
        // equality compares that string.
        return new EventId(CursorHelper.getString(cursor, "event"));
    }

    @Override
    protected AdEvent createNew() {
        // Each call goes back to the provider rather than reusing an earlier instance.
        return provider.get();
    }

    @Inject
    Provider<AdEvent> provider;

    @Override
    public List listAll() {
        return super.listAll();
    }

    @Override
    public int count(List parentIds) {
        return super.count(parentIds);
    }

    @Override
    public List query(String where, String[] params) {
        return super.query(where, params);
    }

    @Override
    public List listPage(int page) {
        return super.listPage(page);
    }

    @Override
    protected AdEvent[] newArray(int count) {
        return new AdEvent[count];
    }

}
