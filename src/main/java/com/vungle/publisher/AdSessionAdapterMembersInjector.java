/*
 * Wires an AdSessionAdapter from six providers captured by create(). Five providers are resolved
 * to objects during injectMembers(): the context, the session record and ad record adapters, the
 * MRAID ad adapter and the event list adapter. The session provider is stored for later use. The
 * fields are set in one pass on the instance passed in, and the adapter reads them through
 * getMraidBaseAdapter(), getEventBaseAdapter() and createNew().
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdSessionAdapterMembersInjector implements MembersInjector {
	private final Provider<AppContext> appContextProvider;
	private final Provider<SessionRecordAdapter> sessionRecordAdapterProvider;
	private final Provider<AdRecordAdapter> adRecordAdapterProvider;
	private final Provider<MraidAdAdapter> mraidAdapterProvider;
	private final Provider<AdEventListAdapter> eventAdapterProvider;
	/**
	 * Kept as a provider so the adapter can request sessions one at a time.
	 */
	private final Provider<MraidAdSession> sessionProvider;

	private AdSessionAdapterMembersInjector(final Provider<AppContext> appContextProvider, final Provider<SessionRecordAdapter> sessionRecordAdapterProvider,
			final Provider<AdRecordAdapter> adRecordAdapterProvider, final Provider<MraidAdAdapter> mraidAdapterProvider,
			final Provider<AdEventListAdapter> eventAdapterProvider, final Provider<MraidAdSession> sessionProvider) {
		// These asserts only run with assertions enabled; otherwise a null provider shows up later
		// as a NullPointerException inside injectMembers().
		assert appContextProvider != null;
		this.appContextProvider = appContextProvider;
		assert sessionRecordAdapterProvider != null;
		this.sessionRecordAdapterProvider = sessionRecordAdapterProvider;
		assert adRecordAdapterProvider != null;
		this.adRecordAdapterProvider = adRecordAdapterProvider;
		assert mraidAdapterProvider != null;
		this.mraidAdapterProvider = mraidAdapterProvider;
		assert eventAdapterProvider != null;
		this.eventAdapterProvider = eventAdapterProvider;
		assert sessionProvider != null;
		this.sessionProvider = sessionProvider;
	}

	public static MembersInjector<AdSessionAdapter> create(final Provider<AppContext> appContextProvider, final Provider<SessionRecordAdapter> sessionRecordAdapterProvider,
			final Provider<AdRecordAdapter> adRecordAdapterProvider, final Provider<MraidAdAdapter> mraidAdapterProvider,
			final Provider<AdEventListAdapter> eventAdapterProvider, final Provider<MraidAdSession> sessionProvider) {
		return new AdSessionAdapterMembersInjector(appContextProvider, sessionRecordAdapterProvider, adRecordAdapterProvider, mraidAdapterProvider, eventAdapterProvider, sessionProvider);
	}

	@Override
	public void injectMembers(final Object instance) {
		final AdSessionAdapter obj = (AdSessionAdapter) instance;
		// Null is rejected with a NullPointerException before any provider is called.
		if (obj == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The first three fields are inherited.
		obj.appContext = this.appContextProvider.get();
		obj.sessionRecordAdapter = this.sessionRecordAdapterProvider.get();
		obj.adRecordAdapter = this.adRecordAdapterProvider.get();
		// getMraidBaseAdapter() returns this value.
		obj.mraidAdapter = this.mraidAdapterProvider.get();
		// eventAdapter must be set here because both getEventBaseAdapter() and MraidAdSession read it.
		obj.eventAdapter = this.eventAdapterProvider.get();
		// The provider itself is stored, not a session. It is only used by createNew(), so no
		// MraidAdSession is built while this adapter is being injected.
		obj.provider = this.sessionProvider;
	}
}
