/*
 * Record-list accessor for ad event lists, built on RecordListAccessor. newInstance and newArray
 * supply AdEventList records and arrays, and createEvent wraps a row's "event" column in an
 * EventId. The remaining overrides pass straight to the base class.
 */
package com.vungle.publisher;

import android.database.Cursor;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public final class AdEventListAccessor extends RecordListAccessor {


	/*
	 * DI Constructor
	 */
	@Inject AdEventListAccessor() {}


	/*
	 * Overrides
	 */
	
	@Override
	protected Record newInstance() {
		// Asks the injected provider on every call, so the provider must be injected before the
		// first record is made.
		return adEventListProvider.get();
	}

	@Override
	protected Event createEvent(Cursor cursor) {
        String eventIdString = CursorHelper.getString(cursor, "event");
        return  new EventId(eventIdString);
	}

	@Override
	protected Record[] newArray(int size) {
		return new AdEventList[size];
	}

	@Override
	public List query(String selection, String[] selectionArgs) {
		return super.query(selection, selectionArgs);
	}

	@Override
	public List queryAll() {
		return super.queryAll();
	}

	@Override
	public int count(List records) {
		return super.count(records);
	}

	@Override
	public List fetch(int limit) {
		return super.fetch(limit);
	}

	// injected dependencies
	@Inject Provider<AdEventList> adEventListProvider;

}
