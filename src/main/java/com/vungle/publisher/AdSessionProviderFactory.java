/*
 * Builds an AdSessionProvider through its no-argument constructor, passes it to the stored members
 * injector, and returns the injected object.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdSessionProviderFactory implements Factory<AdSessionProvider> {
  private final MembersInjector<AdSessionProvider> membersInjector;

  private AdSessionProviderFactory(MembersInjector<AdSessionProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Each call constructs and injects a separate object, so callers never get one whose injected
   * fields are still unset.
   */
  @Override
  public final AdSessionProvider get() {
    return MembersInjectors.injectMembers(membersInjector, new AdSessionProvider());
  }

  /**
   * Static entry point, since the constructor is private.
   */
  public static Factory<AdSessionProvider> create(
      MembersInjector<AdSessionProvider> membersInjector) {
    return new AdSessionProviderFactory(membersInjector);
  }
}
