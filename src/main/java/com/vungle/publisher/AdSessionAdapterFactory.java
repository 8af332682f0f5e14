/*
 * Constructs an AdSessionAdapter and runs its members injector, which sets the session, ad and
 * event adapters it delegates to.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdSessionAdapterFactory implements Factory {
	private final MembersInjector<AdSessionAdapter> membersInjector;

	private AdSessionAdapterFactory(final MembersInjector<AdSessionAdapter> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<AdSessionAdapter> create(final MembersInjector<AdSessionAdapter> membersInjector) {
		return new AdSessionAdapterFactory(membersInjector);
	}

	@Override
	public Object get() {
		// Injection happens before the return, so getMraidBaseAdapter() and getEventBaseAdapter()
		// have values once the caller gets the adapter.
		return MembersInjectors.injectMembers(this.membersInjector, new AdSessionAdapter());
	}
}
