/*
 * Constructs an MraidAdManagerAdapter and sets its manager field through the members injector
 * before returning it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MraidAdManagerAdapterFactory implements Factory {
	private final MembersInjector<MraidAdManagerAdapter> membersInjector;

	private MraidAdManagerAdapterFactory(final MembersInjector<MraidAdManagerAdapter> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<MraidAdManagerAdapter> create(final MembersInjector<MraidAdManagerAdapter> membersInjector) {
		return new MraidAdManagerAdapterFactory(membersInjector);
	}

	@Override
	public Object get() {
		// Until injection sets manager, getManager() would return null, so the instance is
		// returned only afterwards.
		return MembersInjectors.injectMembers(this.membersInjector, new MraidAdManagerAdapter());
	}
}
