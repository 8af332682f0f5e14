/*
 * Constructs an MraidAd and returns it once its context, adapter and MraidFactory fields are
 * injected.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MraidAdFactory implements Factory {
	private final MembersInjector<MraidAd> membersInjector;

	private MraidAdFactory(final MembersInjector<MraidAd> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<MraidAd> create(final MembersInjector<MraidAd> membersInjector) {
		return new MraidAdFactory(membersInjector);
	}

	@Override
	public Object get() {
		// A new MraidAd is built on every call.
		return MembersInjectors.injectMembers(this.membersInjector, new MraidAd());
	}
}
