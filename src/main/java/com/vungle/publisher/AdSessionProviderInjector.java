/*
 * Fills an AdSessionProvider's two injected fields. It keeps the AdSession provider itself so that
 * sessions can be made on demand later, and it resolves the state accessor once for each
 * injection.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdSessionProviderInjector implements MembersInjector<AdSessionProvider> {
  private final Provider<AdSession> adSessionProvider;
  private final Provider<StateHolderProvider> stateProvider;

  private AdSessionProviderInjector(
      Provider<AdSession> adSessionProvider,
      Provider<StateHolderProvider> stateProvider) {
    assert adSessionProvider != null;
    this.adSessionProvider = adSessionProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  public static MembersInjector<AdSessionProvider> create(
      Provider<AdSession> adSessionProvider,
      Provider<StateHolderProvider> stateProvider) {
    return new AdSessionProviderInjector(adSessionProvider, stateProvider);
  }

  @Override
  public final void injectMembers(AdSessionProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is stored rather than an instance, because createSession calls get() on it for
    // every new session.
    instance.adSessionProvider = adSessionProvider;
    // Resolved right away; getState then returns this same object for as long as the field is not
    // reassigned.
    instance.stateAccessor = stateProvider.get();
  }
}
