/*
 * Builds an AdEventListAdapter with its empty constructor, then lets the members injector set the
 * context, list provider and event adapter.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdEventListAdapterFactory implements Factory {
	private final MembersInjector<AdEventListAdapter> membersInjector;

	private AdEventListAdapterFactory(final MembersInjector<AdEventListAdapter> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<AdEventListAdapter> create(final MembersInjector<AdEventListAdapter> membersInjector) {
		return new AdEventListAdapterFactory(membersInjector);
	}

	@Override
	public Object get() {
		// The adapter is returned only after injection, so its eventAdapter and provider are
		// already set.
		return MembersInjectors.injectMembers(this.membersInjector, new AdEventListAdapter());
	}
}
