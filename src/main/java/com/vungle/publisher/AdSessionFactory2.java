package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdSessionFactory2 implements Factory {
	private final MembersInjector<AdSession2> membersInjector;

	private AdSessionFactory2(final MembersInjector<AdSession2> membersInjector) {
		// Checked only when assertions are enabled. Otherwise a null injector is kept.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<AdSession2> create(final MembersInjector<AdSession2> membersInjector) {
		return new AdSessionFactory2(membersInjector);
	}

	/**
	 * Each call builds a new AdSession2 and member-injects it before returning.
	 */
	@Override
	public Object get() {
		return MembersInjectors.injectMembers(this.membersInjector, new AdSession2());
	}
}
