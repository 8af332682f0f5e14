/*
 * Fills the injected fields of an MraidAdSession from four providers, one per field. create builds
 * the injector, and injectMembers sets each field from its provider's get in a fixed order.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MraidAdSessionMembersInjector implements MembersInjector {
	private final Provider<AppContext> appContextProvider;
	private final Provider<SessionRecordAdapter> sessionRecordAdapterProvider;
	private final Provider<SettingsStore> settingsStoreProvider;
	private final Provider<AdSessionAdapter> sessionAdapterProvider;

	private MraidAdSessionMembersInjector(final Provider<AppContext> appContextProvider, final Provider<SessionRecordAdapter> sessionRecordAdapterProvider,
			final Provider<SettingsStore> settingsStoreProvider, final Provider<AdSessionAdapter> sessionAdapterProvider) {
		// Each assert checks only when assertions are enabled; otherwise the provider is kept as
		// given.
		assert appContextProvider != null;
		this.appContextProvider = appContextProvider;
		assert sessionRecordAdapterProvider != null;
		this.sessionRecordAdapterProvider = sessionRecordAdapterProvider;
		assert settingsStoreProvider != null;
		this.settingsStoreProvider = settingsStoreProvider;
		assert sessionAdapterProvider != null;
		this.sessionAdapterProvider = sessionAdapterProvider;
	}

	public static MembersInjector<MraidAdSession> create(final Provider<AppContext> appContextProvider, final Provider<SessionRecordAdapter> sessionRecordAdapterProvider,
			final Provider<SettingsStore> settingsStoreProvider, final Provider<AdSessionAdapter> sessionAdapterProvider) {
		return new MraidAdSessionMembersInjector(appContextProvider, sessionRecordAdapterProvider, settingsStoreProvider, sessionAdapterProvider);
	}

	@Override
	public void injectMembers(final Object instance) {
		// The cast comes before the null check. A null instance passes the cast and then reaches
		// the explicit NullPointerException, while an object of another class throws
		// ClassCastException here.
		final MraidAdSession obj = (MraidAdSession) instance;
		if (obj == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each provider's get is called once per injection, so whether sessions share these
		// objects is up to each provider.
		obj.appContext = this.appContextProvider.get();
		obj.sessionRecordAdapter = this.sessionRecordAdapterProvider.get();
		obj.settingsStore = this.settingsStoreProvider.get();
		// MraidAdSession.getAdapter(), getRecordAdapter() and getEventBaseAdapter() all read this
		// field, so it must be set before any of them is called.
		obj.adapter = this.sessionAdapterProvider.get();
	}
}
