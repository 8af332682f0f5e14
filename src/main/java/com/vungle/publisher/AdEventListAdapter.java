/*
 * Creates AdEventList instances through its injected provider and exposes its event adapter to the
 * lists it builds. The list, count, query and page methods only delegate to the base class.
 */
package com.vungle.publisher;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public final class AdEventListAdapter extends ListBaseAdapter {

    @Inject
    AdEventListAdapter() {
    }

    @Override
    protected AdEventList createNew() {
        // Asks the provider on each call, so each list gets its own injected fields.
        return provider.get();
    }

    @Inject
    Provider<AdEventList> provider;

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
    protected AdEventList[] newArray(int count) {
        return new AdEventList[count];
    }

    /**
     * AdEventList.getEventBaseAdapter() reads this field, so it must be set before any list is
     * used.
     */
    @Inject
    AdEventAdapter eventAdapter;
}
