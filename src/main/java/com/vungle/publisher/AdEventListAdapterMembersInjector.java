/*
 * Fills an AdEventListAdapter from three providers taken at create(). The context and event
 * adapter are resolved once per injection, while the list provider itself is stored so the adapter
 * can make lists on demand.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdEventListAdapterMembersInjector implements MembersInjector {
	private final Provider<AppContext> appContextProvider;
	private final Provider<AdEventList> adListProvider;
	private final Provider<AdEventAdapter> eventAdapterProvider;

	private AdEventListAdapterMembersInjector(final Provider<AppContext> appContextProvider, final Provider<AdEventList> adListProvider,
			final Provider<AdEventAdapter> eventAdapterProvider) {
		assert appContextProvider != null;
		this.appContextProvider = appContextProvider;
		assert adListProvider != null;
		this.adListProvider = adListProvider;
		assert eventAdapterProvider != null;
		this.eventAdapterProvider = eventAdapterProvider;
	}

	public static MembersInjector<AdEventListAdapter> create(final Provider<AppContext> appContextProvider, final Provider<AdEventList> adListProvider,
			final Provider<AdEventAdapter> eventAdapterProvider) {
		return new AdEventListAdapterMembersInjector(appContextProvider, adListProvider, eventAdapterProvider);
	}

	@Override
	public void injectMembers(final Object instance) {
		final AdEventListAdapter obj = (AdEventListAdapter) instance;
		// A null target fails with a NullPointerException and leaves nothing set.
		if (obj == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		obj.appContext = this.appContextProvider.get();
		// The provider is kept, not a list, so createNew() asks it again each time it is called.
		obj.provider = this.adListProvider;
		// This is the adapter that AdEventList.getEventBaseAdapter() hands out for event rows.
		obj.eventAdapter = this.eventAdapterProvider.get();
	}
}
