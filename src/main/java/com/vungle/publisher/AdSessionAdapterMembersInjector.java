package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdSessionAdapterMembersInjector implements MembersInjector {
	private final Provider<AppContext> dependencyProvider;
	private final Provider<SessionRecordAdapter> adapterProvider;
	private final Provider<AdRecordAdapter> mraidAdapterProvider;
	private final Provider<MraidAdAdapter> mraidAdProvider;
	private final Provider<AdEventListAdapter> eventAdapterProvider;
	private final Provider<MraidAdSession> sessionProvider;

	private AdSessionAdapterMembersInjector(final Provider<AppContext> dependencyProvider, final Provider<SessionRecordAdapter> adapterProvider,
			final Provider<AdRecordAdapter> mraidAdapterProvider, final Provider<MraidAdAdapter> mraidAdProvider,
			final Provider<AdEventListAdapter> eventAdapterProvider, final Provider<MraidAdSession> sessionProvider) {
		assert dependencyProvider != null;
		this.dependencyProvider = dependencyProvider;
		assert adapterProvider != null;
		this.adapterProvider = adapterProvider;
		assert mraidAdapterProvider != null;
		this.mraidAdapterProvider = mraidAdapterProvider;
		assert mraidAdProvider != null;
		this.mraidAdProvider = mraidAdProvider;
		assert eventAdapterProvider != null;
		this.eventAdapterProvider = eventAdapterProvider;
		assert sessionProvider != null;
		this.sessionProvider = sessionProvider;
	}

	public static MembersInjector<AdSessionAdapter> create(final Provider<AppContext> dependencyProvider, final Provider<SessionRecordAdapter> adapterProvider,
			final Provider<AdRecordAdapter> mraidAdapterProvider, final Provider<MraidAdAdapter> mraidAdProvider,
			final Provider<AdEventListAdapter> eventAdapterProvider, final Provider<MraidAdSession> sessionProvider) {
		return new AdSessionAdapterMembersInjector(dependencyProvider, adapterProvider, mraidAdapterProvider, mraidAdProvider, eventAdapterProvider, sessionProvider);
	}

	/**
	 * Throws NullPointerException for a null instance before any field is set. A non-matching type
	 * fails the cast first.
	 */
	@Override
	public void injectMembers(final Object instance) {
		final AdSessionAdapter obj = (AdSessionAdapter) instance;
		if (obj == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The first three fields are inherited. Provider names do not match field names, so follow
		// the types: SessionRecordAdapter goes to sessionRecordAdapter, AdRecordAdapter goes to
		// adRecordAdapter, and MraidAdAdapter goes to mraidAdapter.
		obj.appContext = this.dependencyProvider.get();
		obj.sessionRecordAdapter = this.adapterProvider.get();
		obj.adRecordAdapter = this.mraidAdapterProvider.get();
		obj.mraidAdapter = this.mraidAdProvider.get();
		// eventAdapter must be set here because both getEventBaseAdapter() and MraidAdSession read it.
		obj.eventAdapter = this.eventAdapterProvider.get();
		// The provider itself is stored, not a session. It is only used by createNew(), so no
		// MraidAdSession is built while this adapter is being injected.
		obj.provider = this.sessionProvider;
	}
}
