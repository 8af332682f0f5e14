package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MraidAdManagerMembersInjector implements MembersInjector {
	private final Provider<AppContext> dependencyProvider;
	private final Provider<Clock> managerFactoryProvider;
	private final Provider<SettingsStore> platformProvider;

	private MraidAdManagerMembersInjector(final Provider<AppContext> dependencyProvider, final Provider<Clock> managerFactoryProvider,
			final Provider<SettingsStore> platformProvider) {
		assert dependencyProvider != null;
		this.dependencyProvider = dependencyProvider;
		assert managerFactoryProvider != null;
		this.managerFactoryProvider = managerFactoryProvider;
		assert platformProvider != null;
		this.platformProvider = platformProvider;
	}

	public static MembersInjector<MraidAdManager> create(final Provider<AppContext> dependencyProvider, final Provider<Clock> managerFactoryProvider,
			final Provider<SettingsStore> platformProvider) {
		return new MraidAdManagerMembersInjector(dependencyProvider, managerFactoryProvider, platformProvider);
	}

	/**
	 * Fills the three fields inherited from ExtraConfig. The cast to MraidAdManager makes any
	 * other type throw ClassCastException.
	 */
	@Override
	public void injectMembers(final Object instance) {
		final ExtraConfig obj = (MraidAdManager) instance;
		if (obj == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each provider is asked once per injection. Field names and provider names do not match,
		// so follow the types: AppContext, Clock, SettingsStore.
		obj.appContext = this.dependencyProvider.get();
		obj.clock = this.managerFactoryProvider.get();
		obj.settingsStore = this.platformProvider.get();
	}
}
