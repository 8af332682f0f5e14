package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MraidAdSessionMembersInjector implements MembersInjector {
	private final Provider<AppContext> dependencyProvider;
	private final Provider<SessionRecordAdapter> adapterProvider;
	private final Provider<SettingsStore> platformProvider;
	private final Provider<AdSessionAdapter> sessionAdapterProvider;

	private MraidAdSessionMembersInjector(final Provider<AppContext> dependencyProvider, final Provider<SessionRecordAdapter> adapterProvider,
			final Provider<SettingsStore> platformProvider, final Provider<AdSessionAdapter> sessionAdapterProvider) {
		assert dependencyProvider != null;
		this.dependencyProvider = dependencyProvider;
		assert adapterProvider != null;
		this.adapterProvider = adapterProvider;
		assert platformProvider != null;
		this.platformProvider = platformProvider;
		assert sessionAdapterProvider != null;
		this.sessionAdapterProvider = sessionAdapterProvider;
	}

	public static MembersInjector<MraidAdSession> create(final Provider<AppContext> dependencyProvider, final Provider<SessionRecordAdapter> adapterProvider,
			final Provider<SettingsStore> platformProvider, final Provider<AdSessionAdapter> sessionAdapterProvider) {
		return new MraidAdSessionMembersInjector(dependencyProvider, adapterProvider, platformProvider, sessionAdapterProvider);
	}

	/**
	 * Throws NullPointerException for a null instance before any field is set.
	 */
	@Override
	public void injectMembers(final Object instance) {
		final MraidAdSession obj = (MraidAdSession) instance;
		if (obj == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Every provider is asked once per session. The first three fields are inherited.
		obj.appContext = this.dependencyProvider.get();
		obj.sessionRecordAdapter = this.adapterProvider.get();
		obj.settingsStore = this.platformProvider.get();
		// MraidAdSession.getAdapter(), getRecordAdapter() and getEventBaseAdapter() all read this
		// field, so it must be set before any of them is called.
		obj.adapter = this.sessionAdapterProvider.get();
	}
}
