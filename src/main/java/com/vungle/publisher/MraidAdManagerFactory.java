/*
 * Builds an MraidAdManager and returns it after its context, clock and settings store are
 * injected.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MraidAdManagerFactory implements Factory {
	private final MembersInjector<MraidAdManager> membersInjector;

	private MraidAdManagerFactory(final MembersInjector<MraidAdManager> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<MraidAdManager> create(final MembersInjector<MraidAdManager> membersInjector) {
		return new MraidAdManagerFactory(membersInjector);
	}

	@Override
	public Object get() {
		// A new manager is constructed on each call, and the members injector fills its inherited
		// fields.
		return MembersInjectors.injectMembers(this.membersInjector, new MraidAdManager());
	}
}
