package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdEventListFactory implements Factory {
	private final MembersInjector<AdEventList> membersInjector;

	private AdEventListFactory(final MembersInjector<AdEventList> membersInjector) {
		// Checked only when assertions are enabled. Otherwise a null injector is kept.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<AdEventList> create(final MembersInjector<AdEventList> membersInjector) {
		return new AdEventListFactory(membersInjector);
	}

	/**
	 * Each call builds a new AdEventList and injects it, so every list gets its own instance.
	 */
	@Override
	public Object get() {
		return MembersInjectors.injectMembers(this.membersInjector, new AdEventList());
	}
}
