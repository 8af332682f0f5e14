/*
 * Injects a StateHolderProvider: its context is resolved at once, while the StateHolder provider
 * is kept whole for creating records later.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateHolderProviderInjector implements MembersInjector<StateHolderProvider> {
  private final Provider<AppContext> contextProvider;
  private final Provider<StateHolder> instanceProvider;

  private StateHolderProviderInjector(
      Provider<AppContext> contextProvider,
      Provider<StateHolder> instanceProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert instanceProvider != null;
    this.instanceProvider = instanceProvider;
  }

  public static MembersInjector<StateHolderProvider> create(
      Provider<AppContext> contextProvider,
      Provider<StateHolder> instanceProvider) {
    return new StateHolderProviderInjector(contextProvider, instanceProvider);
  }

  @Override
  public final void injectMembers(StateHolderProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is resolved once for each injected object.
    instance.context = contextProvider.get();
    // Stored without calling get(), so each createInstance call draws from it afresh.
    instance.instanceProvider = instanceProvider;
  }
}
