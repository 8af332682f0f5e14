/*
 * Sets an MraidAd's context, adapter and MraidFactory from three providers captured by create().
 * Each provider is resolved once per injected ad.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MraidAdMembersInjector implements MembersInjector {
	private final Provider<AppContext> appContextProvider;

	private final Provider<MraidAdAdapter> adapterProvider;
	private final Provider<MraidFactory> mraidFactoryProvider;

	private MraidAdMembersInjector(final Provider<AppContext> appContextProvider, final Provider<MraidAdAdapter> adapterProvider,
			final Provider<MraidFactory> mraidFactoryProvider) {
		assert appContextProvider != null;
		this.appContextProvider = appContextProvider;
		assert adapterProvider != null;
		this.adapterProvider = adapterProvider;
		assert mraidFactoryProvider != null;
		this.mraidFactoryProvider = mraidFactoryProvider;
	}

	public static MembersInjector<MraidAd> create(final Provider<AppContext> appContextProvider, final Provider<MraidAdAdapter> adapterProvider,
			final Provider<MraidFactory> mraidFactoryProvider) {
		return new MraidAdMembersInjector(appContextProvider, adapterProvider, mraidFactoryProvider);
	}

	@Override
	public void injectMembers(final Object instance) {
		final MraidAd obj = (MraidAd) instance;
		if (obj == null) {
			// Null is rejected before any provider is asked.
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		obj.appContext = this.appContextProvider.get();
		// getAdapter() and getRecordAdapter() both return this adapter.
		obj.adapter = this.adapterProvider.get();
		// createMraid() calls this factory with the ad's HTML content, so it must be set first.
		obj.mraidFactory = this.mraidFactoryProvider.get();
	}
}
