/*
 * Fills in an AdSession after construction by writing its sessionProvider field with one value
 * taken from the held provider.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdSessionInjector implements MembersInjector<AdSession> {
  private final Provider<AdSessionProvider> sessionProviderProvider;

  private AdSessionInjector(Provider<AdSessionProvider> sessionProviderProvider) {
    assert sessionProviderProvider != null;
    this.sessionProviderProvider = sessionProviderProvider;
  }

  public static MembersInjector<AdSession> create(Provider<AdSessionProvider> sessionProviderProvider) {
    return new AdSessionInjector(sessionProviderProvider);
  }

  @Override
  public final void injectMembers(AdSession instance) {
    // A null target is rejected with an explicit message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so each session receives whatever the provider yields at that
    // moment.
    instance.sessionProvider = sessionProviderProvider.get();
  }
}
