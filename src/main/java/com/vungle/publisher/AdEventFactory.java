/*
 * Constructs an AdEvent and hands it to the members injector, which sets its context and adapter
 * before it is returned.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdEventFactory implements Factory {
	private final MembersInjector<AdEvent> membersInjector;

	private AdEventFactory(final MembersInjector<AdEvent> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<AdEvent> create(final MembersInjector<AdEvent> membersInjector) {
		return new AdEventFactory(membersInjector);
	}

	@Override
	public Object get() {
		// Every get() builds a new AdEvent, so callers never share one.
		return MembersInjectors.injectMembers(this.membersInjector, new AdEvent());
	}
}
