/*
 * Sets the injected fields of an AdEventAdapter from two providers held since create(). The
 * context is resolved at injection time, while the AdEvent provider is stored as is so the adapter
 * can build events later.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdEventAdapterMembersInjector implements MembersInjector {
	private final Provider<AppContext> appContextProvider;
	private final Provider<AdEvent> adProvider;

	private AdEventAdapterMembersInjector(final Provider<AppContext> appContextProvider, final Provider<AdEvent> adProvider) {
		assert appContextProvider != null;
		this.appContextProvider = appContextProvider;
		assert adProvider != null;
		this.adProvider = adProvider;
	}

	public static MembersInjector<AdEventAdapter> create(final Provider<AppContext> appContextProvider, final Provider<AdEvent> adProvider) {
		return new AdEventAdapterMembersInjector(appContextProvider, adProvider);
	}

	@Override
	public void injectMembers(final Object instance) {
		final AdEventAdapter obj = (AdEventAdapter) instance;
		// A null instance is rejected with a NullPointerException before any field is touched.
		if (obj == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		obj.appContext = this.appContextProvider.get();
		// Storing the provider rather than one AdEvent lets createNew() ask for an event for each
		// row.
		obj.provider = this.adProvider;
	}
}
