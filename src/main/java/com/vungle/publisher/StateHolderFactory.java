/*
 * Dagger factory whose get() constructs a StateHolder with the no-argument constructor, passes it
 * through the stored members injector, and returns it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StateHolderFactory implements Factory<StateHolder> {
  private final MembersInjector<StateHolder> membersInjector;

  private StateHolderFactory(MembersInjector<StateHolder> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Each call yields a separate StateHolder that has already been injected.
   */
  @Override
  public final StateHolder get() {
    return MembersInjectors.injectMembers(membersInjector, new StateHolder());
  }

  /**
   * Static creator; the constructor is private.
   */
  public static Factory<StateHolder> create(MembersInjector<StateHolder> membersInjector) {
    return new StateHolderFactory(membersInjector);
  }
}
