/*
 * Builds a Config with its no-argument constructor and returns it after the given members injector
 * has filled its fields.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConfigFactory implements Factory {
	private final MembersInjector<Config> membersInjector;

	private ConfigFactory(final MembersInjector<Config> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<Config> create(final MembersInjector<Config> membersInjector) {
		return new ConfigFactory(membersInjector);
	}

	@Override
	public Object get() {
		// A new Config is made on every call.
		return MembersInjectors.injectMembers(this.membersInjector, new Config());
	}
}
