/*
 * Dagger factory whose get() builds a new AdSession with its no-argument constructor, runs the
 * stored members injector on it, and returns that same object.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdSessionFactory implements Factory<AdSession> {
  private final MembersInjector<AdSession> membersInjector;

  private AdSessionFactory(MembersInjector<AdSession> membersInjector) {
    // The check runs only when assertions are enabled; otherwise a null injector shows up later,
    // in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final AdSession get() {
    return MembersInjectors.injectMembers(membersInjector, new AdSession());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static Factory<AdSession> create(MembersInjector<AdSession> membersInjector) {
    return new AdSessionFactory(membersInjector);
  }
}
