package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdEventListMembersInjector implements MembersInjector {
	private final Provider<AppContext> dependencyProvider;
	private final Provider<AdEventListAdapter> adListAdapterProvider;

	private AdEventListMembersInjector(final Provider<AppContext> dependencyProvider, final Provider<AdEventListAdapter> adListAdapterProvider) {
		// Checked only when assertions are enabled. Otherwise a null provider is kept.
		assert dependencyProvider != null;
		this.dependencyProvider = dependencyProvider;
		assert adListAdapterProvider != null;
		this.adListAdapterProvider = adListAdapterProvider;
	}

	public static MembersInjector<AdEventList> create(final Provider<AppContext> dependencyProvider,
			final Provider<AdEventListAdapter> adListAdapterProvider) {
		return new AdEventListMembersInjector(dependencyProvider, adListAdapterProvider);
	}

	/**
	 * Throws NullPointerException for a null instance before any field is set.
	 */
	@Override
	public void injectMembers(final Object instance) {
		final AdEventList obj = (AdEventList) instance;
		if (obj == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Both fields are resolved once per list. The adapter is the one getEventBaseAdapter() and
		// getRecordAdapter() depend on.
		obj.appContext = this.dependencyProvider.get();
		obj.adapter = this.adListAdapterProvider.get();
	}
}
