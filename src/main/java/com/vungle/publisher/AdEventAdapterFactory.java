/*
 * Builds an AdEventAdapter with its no-argument constructor, then fills its injected fields
 * through the members injector given to create().
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdEventAdapterFactory implements Factory {
	private final MembersInjector<AdEventAdapter> membersInjector;

	private AdEventAdapterFactory(final MembersInjector<AdEventAdapter> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<AdEventAdapter> create(final MembersInjector<AdEventAdapter> membersInjector) {
		return new AdEventAdapterFactory(membersInjector);
	}

	@Override
	public Object get() {
		// injectMembers sets the fields and returns the same instance, so callers never receive an
		// adapter with unset fields.
		return MembersInjectors.injectMembers(this.membersInjector, new AdEventAdapter());
	}
}
