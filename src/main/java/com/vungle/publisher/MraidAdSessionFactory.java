/*
 * Supplies MraidAdSession instances for dependency injection: create wraps a members injector, and
 * get builds a fresh session and fills its fields through that injector before handing it back.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MraidAdSessionFactory implements Factory {
	private final MembersInjector<MraidAdSession> membersInjector;

	private MraidAdSessionFactory(final MembersInjector<MraidAdSession> membersInjector) {
		// This check runs only when assertions are enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<MraidAdSession> create(final MembersInjector<MraidAdSession> membersInjector) {
		return new MraidAdSessionFactory(membersInjector);
	}

	/**
	 * Each call builds a new MraidAdSession and member-injects it before returning.
	 */
	@Override
	public Object get() {
		return MembersInjectors.injectMembers(this.membersInjector, new MraidAdSession());
	}
}
