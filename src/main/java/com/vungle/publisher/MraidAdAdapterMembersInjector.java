/*
 * Fills an MraidAdAdapter from five providers captured by create(). Four are resolved to objects
 * during injection: the context, the sdk, the settings store and the manager adapter. The MraidAd
 * provider is stored so the adapter can build ads on demand.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MraidAdAdapterMembersInjector implements MembersInjector {
	private final Provider<AppContext> appContextProvider;
	private final Provider<Sdk> sdkProvider;
	private final Provider<SettingsStore> settingsStoreProvider;
	private final Provider<MraidAd> mraidAdProvider;
	private final Provider<MraidAdManagerAdapter> managerAdapterProvider;

	private MraidAdAdapterMembersInjector(final Provider<AppContext> appContextProvider, final Provider<Sdk> sdkProvider,
			final Provider<SettingsStore> settingsStoreProvider, final Provider<MraidAd> mraidAdProvider,
			final Provider<MraidAdManagerAdapter> managerAdapterProvider) {
		assert appContextProvider != null;
		this.appContextProvider = appContextProvider;
		assert sdkProvider != null;
		this.sdkProvider = sdkProvider;
		assert settingsStoreProvider != null;
		this.settingsStoreProvider = settingsStoreProvider;
		assert mraidAdProvider != null;
		this.mraidAdProvider = mraidAdProvider;
		assert managerAdapterProvider != null;
		this.managerAdapterProvider = managerAdapterProvider;
	}

	public static MembersInjector<MraidAdAdapter> create(final Provider<AppContext> appContextProvider, final Provider<Sdk> sdkProvider,
			final Provider<SettingsStore> settingsStoreProvider, final Provider<MraidAd> mraidAdProvider,
			final Provider<MraidAdManagerAdapter> managerAdapterProvider) {
		return new MraidAdAdapterMembersInjector(appContextProvider, sdkProvider, settingsStoreProvider, mraidAdProvider, managerAdapterProvider);
	}

	@Override
	public void injectMembers(final Object instance) {
		final MraidAdAdapter obj = (MraidAdAdapter) instance;
		if (obj == null) {
			// A null target throws before any provider is called.
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// appContext, sdk and settingsStore are inherited and resolved once here.
		obj.appContext = this.appContextProvider.get();
		obj.sdk = this.sdkProvider.get();
		obj.settingsStore = this.settingsStoreProvider.get();
		// createNew() calls this provider, so each cursor read or response gets an ad it supplies
		// rather than one held by the adapter.
		obj.adProvider = this.mraidAdProvider;
		// countAll() and countAds() resolve their manager through this adapter, so it must be set
		// before counting.
		obj.managerAdapter = this.managerAdapterProvider.get();
	}
}
