/*
 * Creates an MraidAdAdapter and runs its members injector before returning it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MraidAdAdapterFactory implements Factory {
	private final MembersInjector<MraidAdAdapter> membersInjector;

	private MraidAdAdapterFactory(final MembersInjector<MraidAdAdapter> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<MraidAdAdapter> create(final MembersInjector<MraidAdAdapter> membersInjector) {
		return new MraidAdAdapterFactory(membersInjector);
	}

	@Override
	public Object get() {
		// Each call builds and injects a new adapter instance.
		return MembersInjectors.injectMembers(this.membersInjector, new MraidAdAdapter());
	}
}
