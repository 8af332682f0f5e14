/*
 * Builds a StateHolderProvider through its no-argument constructor, runs the stored members
 * injector on it, and returns the injected object from get().
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StateHolderProviderFactory implements Factory<StateHolderProvider> {
  private final MembersInjector<StateHolderProvider> membersInjector;

  private StateHolderProviderFactory(MembersInjector<StateHolderProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * A new object is made and injected per call; nothing is cached here.
   */
  @Override
  public final StateHolderProvider get() {
    return MembersInjectors.injectMembers(membersInjector, new StateHolderProvider());
  }

  /**
   * Only way to build the factory, because the constructor is private.
   */
  public static Factory<StateHolderProvider> create(
      MembersInjector<StateHolderProvider> membersInjector) {
    return new StateHolderProviderFactory(membersInjector);
  }
}
