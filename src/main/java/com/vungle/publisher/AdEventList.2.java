package com.vungle.publisher;

import javax.inject.Inject;

/**
 * Event list whose loading and saving go through the shared AdEventListAccessor.
 */
public final class AdEventList extends RecordList<AdEvent> {

	@Inject AdEventList() {}

	/*
	 * Overrides
	 */

	@Override
	protected RecordAccessor getRecordAccessor() {
		return adEventListAccessor;
	}

	// injected dependencies
	@Inject AdEventListAccessor adEventListAccessor;
}
