/*
 * Sets the manager field of an MraidAdManagerAdapter from the provider captured by create(); that
 * is the only field this injector touches.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MraidAdManagerAdapterMembersInjector implements MembersInjector {
	private final Provider<MraidAdManager> managerProvider;

	private MraidAdManagerAdapterMembersInjector(final Provider<MraidAdManager> managerProvider) {
		assert managerProvider != null;
		this.managerProvider = managerProvider;
	}

	public static MembersInjector<MraidAdManagerAdapter> create(final Provider<MraidAdManager> managerProvider) {
		return new MraidAdManagerAdapterMembersInjector(managerProvider);
	}

	@Override
	public void injectMembers(final Object instance) {
		final MraidAdManagerAdapter obj = (MraidAdManagerAdapter) instance;
		if (obj == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// A null target throws before this point; otherwise the provider is asked once per
		// injection.
		obj.manager = managerProvider.get();
	}
}
