/*
 * Injects an AdEventList with a context, a list adapter and a list accessor, each drawn from a
 * provider given to create(). The adapter field feeds both the list's event adapter and its record
 * adapter, so it must be set before the list is used for storage.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdEventListMembersInjector implements MembersInjector {
	private final Provider<AppContext> appContextProvider;
	private final Provider<AdEventListAdapter> adListAdapterProvider;
	private final Provider<AdEventListAccessor> adEventListAccessorProvider;

	private AdEventListMembersInjector(final Provider<AppContext> appContextProvider, final Provider<AdEventListAdapter> adListAdapterProvider,
			final Provider<AdEventListAccessor> adEventListAccessorProvider) {
		assert appContextProvider != null;
		this.appContextProvider = appContextProvider;
		assert adListAdapterProvider != null;
		this.adListAdapterProvider = adListAdapterProvider;
		assert adEventListAccessorProvider != null;
		this.adEventListAccessorProvider = adEventListAccessorProvider;
	}

	public static MembersInjector<AdEventList> create(final Provider<AppContext> appContextProvider,
			final Provider<AdEventListAdapter> adListAdapterProvider,
			final Provider<AdEventListAccessor> adEventListAccessorProvider) {
		// create() is the only way to build this injector, since the constructor is private.
		return new AdEventListMembersInjector(appContextProvider, adListAdapterProvider, adEventListAccessorProvider);
	}

	@Override
	public void injectMembers(final Object instance) {
		final AdEventList obj = (AdEventList) instance;
		// A null input throws a NullPointerException; the assert checks in the constructor only
		// run when assertions are enabled.
		if (obj == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// All three fields are resolved once per list. The adapter is the one getEventBaseAdapter() and
		// getRecordAdapter() depend on; the accessor is the one getRecordAccessor() returns.
		obj.appContext = this.appContextProvider.get();
		obj.adapter = this.adListAdapterProvider.get();
		obj.adEventListAccessor = this.adEventListAccessorProvider.get();
	}
}
