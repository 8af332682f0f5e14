/*
 * Injects an MraidAdManager's context, clock and settings store from three providers captured by
 * create(). The fields are set through the ExtraConfig type, since they belong to the manager's
 * base class.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MraidAdManagerMembersInjector implements MembersInjector {
	private final Provider<AppContext> appContextProvider;
	private final Provider<Clock> clockProvider;
	private final Provider<SettingsStore> settingsStoreProvider;

	private MraidAdManagerMembersInjector(final Provider<AppContext> appContextProvider, final Provider<Clock> clockProvider,
			final Provider<SettingsStore> settingsStoreProvider) {
		assert appContextProvider != null;
		this.appContextProvider = appContextProvider;
		assert clockProvider != null;
		this.clockProvider = clockProvider;
		assert settingsStoreProvider != null;
		this.settingsStoreProvider = settingsStoreProvider;
	}

	public static MembersInjector<MraidAdManager> create(final Provider<AppContext> appContextProvider, final Provider<Clock> clockProvider,
			final Provider<SettingsStore> settingsStoreProvider) {
		return new MraidAdManagerMembersInjector(appContextProvider, clockProvider, settingsStoreProvider);
	}

	@Override
	public void injectMembers(final Object instance) {
		// The instance is cast to MraidAdManager but held as ExtraConfig; any other type fails
		// here with a ClassCastException.
		final ExtraConfig obj = (MraidAdManager) instance;
		if (obj == null) {
			// A null instance passes the cast and is rejected here before any provider is asked.
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each provider is asked once per injection.
		obj.appContext = this.appContextProvider.get();
		obj.clock = this.clockProvider.get();
		obj.settingsStore = this.settingsStoreProvider.get();
	}
}
