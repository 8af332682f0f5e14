/*
 * Sets the context and adapter fields of an AdEvent from providers captured by create(). Both are
 * resolved on each injection, and the adapter is what AdEvent.getRecordAdapter() returns for
 * storage.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdEventMembersInjector implements MembersInjector {
	private final Provider<AppContext> appContextProvider;
	private final Provider<AdEventAdapter> adapterProvider;

	private AdEventMembersInjector(final Provider<AppContext> appContextProvider, final Provider<AdEventAdapter> adapterProvider) {
		assert appContextProvider != null;
		this.appContextProvider = appContextProvider;
		assert adapterProvider != null;
		this.adapterProvider = adapterProvider;
	}

	public static MembersInjector<AdEvent> create(final Provider<AppContext> appContextProvider, final Provider<AdEventAdapter> adapterProvider) {
		return new AdEventMembersInjector(appContextProvider, adapterProvider);
	}

	@Override
	public void injectMembers(final Object instance) {
		final AdEvent obj = (AdEvent) instance;
		if (obj == null) {
			// Thrown before any provider is asked, so a null target never triggers a lookup.
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		obj.appContext = this.appContextProvider.get();
		// Without this step getRecordAdapter() would return null.
		obj.adapter = this.adapterProvider.get();
	}
}
