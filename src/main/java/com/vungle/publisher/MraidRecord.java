/*
 * Ad record for MRAID ads. It adds a templateId and a DownloadExtras object to the AdRecord base
 * and writes both into ContentValues. All three accessor getters go through the one injected
 * MraidRecordAccessor.
 */
package com.vungle.publisher;

import android.content.ContentValues;

import javax.inject.Inject;

public final class MraidRecord extends AdRecord<MraidRecord, AdEvent, AdEventList, Ad>
		implements DownloadEndSetter {

	@Inject MraidRecordAccessor mraidRecordAccessor;

	@Inject MraidRecord() {}

	@Override
	protected ContentValues contentValues(boolean setId) {
		ContentValues vals = super.contentValues(setId);
		
		// downloadExtras must already be set, as MraidRecordAccessor's create and populate methods
		// do, or this throws a NullPointerException.
		downloadExtras.putValues(vals);

		if (setId) {
			vals.put("template_id", templateId);
		}
		
		return vals;
	}

	/*
	 * Overrides
	 */

    @Override
	protected RecordAccessor getRecordAccessor() {
		return mraidRecordAccessor;
	}

	@Override
	public AdRecordAccessor getAdRecordAccessor() {
		return mraidRecordAccessor;
	}

	@Override
	protected TableAccessor getTableAccessor() {
		return mraidRecordAccessor.adEventAccessor;
	}

	public DownloadExtras downloadExtras;

	@Override
    public void setDownloadEndMillis(Long downloadEndMillis) {
    	this.downloadExtras.setDownloadEndMillis(downloadEndMillis);
    }

    public String templateId;

}
