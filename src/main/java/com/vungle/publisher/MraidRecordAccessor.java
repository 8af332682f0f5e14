/*
 * Record accessor for MRAID ad records. create and the AdData populate overload build on the base
 * class, then attach a fresh DownloadExtras and copy templateId from the Ad. The cursor overloads
 * all route to one private populate that reads download_end_millis and template_id from the row.
 * newInstance and newArray supply MraidRecord objects. The placement type, data accessor and table
 * accessor are fixed to vungle_mraid, the injected AdAccessor and the injected AdEventAccessor.
 */
package com.vungle.publisher;

import android.database.Cursor;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public final class MraidRecordAccessor extends AdRecordAccessor {

	/*
	 * API
	 */
	@Override
	public AdRecord create(AdData adData) {
		// The cast throws ClassCastException if adData is not an Ad.
		Ad ad = (Ad) adData;
		MraidRecord mraidRecord = (MraidRecord) super.create(ad);
		mraidRecord.downloadExtras = downloadExtrasProvider.create(mraidRecord);
		mraidRecord.templateId = ad.templateId;
		return mraidRecord;
	}

	/*
	 * DI constructor
	 */

	@Inject MraidRecordAccessor() {}


	/*
	 * Overrides
	 */
	private MraidRecord populate(MraidRecord mraidRecord, Cursor cursor, boolean isReadOnly) {
		super.populate(mraidRecord, cursor, isReadOnly);
		// Reading from a cursor sets downloadEndMillis and templateId, and gives the record its
		// own downloadExtras holding that end time.
		mraidRecord.downloadEndMillis = CursorHelper.getLong(cursor, "download_end_millis");
		mraidRecord.templateId = CursorHelper.getString(cursor, "template_id");
		mraidRecord.downloadExtras = downloadExtrasProvider.create(mraidRecord);
		// Must follow the line above, because MraidRecord forwards setDownloadEndMillis to
		// downloadExtras, which may still be null on a newly created record.
		mraidRecord.setDownloadEndMillis(mraidRecord.downloadEndMillis);

		return mraidRecord;
	}

	@Override
	protected Record newInstance() {
		return mraidRecordProvider.get();
	}

	@Override
	protected AdRecord populate(AdRecord record, AdData adData,
	                            boolean readOnly) {
		MraidRecord mraidRecord = (MraidRecord) record;
		super.populate(mraidRecord, (Ad)adData, readOnly);

		mraidRecord.downloadExtras = downloadExtrasProvider.create(mraidRecord);
		mraidRecord.templateId = ((Ad)mraidRecord.ad).templateId;

		return mraidRecord;
	}

	@Override
	protected AdRecord populate(AdRecord adRecord, Cursor cursor, boolean isReadOnly) {
		return populate((MraidRecord) adRecord, cursor, isReadOnly);
	}

	@Override
	protected Record populate(Record record, Cursor cursor) {
		// The plain Record overload treats the row as writable by passing false for isReadOnly.
		return populate((MraidRecord) record, cursor, false);
	}

	@Override
	protected Record[] newArray(int size) {
		return new MraidRecord[size];
	}

	@Override
	public PlacementType getPlacementType() {
		return PlacementType.vungle_mraid;
	}

	@Override
	protected AdDataAccessor getDataAccessor() {
		return adAccessor;
	}

	@Override
	protected TableAccessor getTableAccessor() {
		return adEventAccessor;
	}

	// injected dependencies
	@Inject Provider<MraidRecord> mraidRecordProvider;
	@Inject AdAccessor adAccessor;
	@Inject AdEventAccessor adEventAccessor;
	@Inject DownloadExtrasProvider downloadExtrasProvider;

}
