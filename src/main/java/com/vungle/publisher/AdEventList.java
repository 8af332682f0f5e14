/*
 * Holds a list of AdEvent records for an MraidAdSession. Persistence goes through the injected
 * AdEventListAdapter, and event rows go through that adapter's eventAdapter.
 */
package com.vungle.publisher;

import javax.inject.Inject;

public final class AdEventList extends ListBase<MraidAdSession, AdEventList, AdEvent> {

    @Inject
    AdEventList() {
        super();
    }

    @Override
    protected AdEventBaseAdapter getEventBaseAdapter() {
        // Depends on adapter having been injected; before injection this throws a
        // NullPointerException.
        return adapter.eventAdapter;
    }

    @Override
    protected RecordAccessor getRecordAdapter() {
        return adapter;
    }

    @Inject
    AdEventListAdapter adapter;

	/*
	 * Overrides
	 */

	@Override
	protected RecordAccessor getRecordAccessor() {
		// Returns the separately injected accessor, not the adapter that getRecordAdapter()
		// returns.
		return adEventListAccessor;
	}

	// injected dependencies
	@Inject AdEventListAccessor adEventListAccessor;
}
