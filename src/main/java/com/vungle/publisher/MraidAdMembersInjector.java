package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MraidAdMembersInjector implements MembersInjector {
	private final Provider<AppContext> dependencyProvider;

	private final Provider<MraidAdAdapter> adapterProvider;
	private final Provider<MraidFactory> mraidAdapterProvider;

	private MraidAdMembersInjector(final Provider<AppContext> dependencyProvider, final Provider<MraidAdAdapter> adapterProvider,
			final Provider<MraidFactory> mraidAdapterProvider) {
		assert dependencyProvider != null;
		this.dependencyProvider = dependencyProvider;
		assert adapterProvider != null;
		this.adapterProvider = adapterProvider;
		assert mraidAdapterProvider != null;
		this.mraidAdapterProvider = mraidAdapterProvider;
	}

	public static MembersInjector<MraidAd> create(final Provider<AppContext> dependencyProvider, final Provider<MraidAdAdapter> adapterProvider,
			final Provider<MraidFactory> mraidAdapterProvider) {
		return new MraidAdMembersInjector(dependencyProvider, adapterProvider, mraidAdapterProvider);
	}

	/**
	 * Throws NullPointerException for a null instance before any field is set.
	 */
	@Override
	public void injectMembers(final Object instance) {
		final MraidAd obj = (MraidAd) instance;
		if (obj == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each field is resolved once per ad. The adapter is used for both getAdapter() and
		// getRecordAdapter().
		obj.appContext = this.dependencyProvider.get();
		obj.adapter = this.adapterProvider.get();
		// createMraid() calls this factory, so it throws NullPointerException if the ad was not
		// injected.
		obj.mraidAdapter = this.mraidAdapterProvider.get();
	}
}
