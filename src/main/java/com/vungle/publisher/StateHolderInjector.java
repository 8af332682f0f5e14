/*
 * Sets a StateHolder's context and its StateHolderProvider from two providers, calling get() on
 * each of them once per injection.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateHolderInjector implements MembersInjector<StateHolder> {
  private final Provider<AppContext> contextProvider;
  private final Provider<StateHolderProvider> stateProvider;

  private StateHolderInjector(
      Provider<AppContext> contextProvider,
      Provider<StateHolderProvider> stateProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  public static MembersInjector<StateHolder> create(
      Provider<AppContext> contextProvider,
      Provider<StateHolderProvider> stateProvider) {
    return new StateHolderInjector(contextProvider, stateProvider);
  }

  @Override
  public final void injectMembers(StateHolder instance) {
    // A null target is refused before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    // getStateAccessor returns this field, so the holder has no accessor until this line runs.
    instance.state = stateProvider.get();
  }
}
