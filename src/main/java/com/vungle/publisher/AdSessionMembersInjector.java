/*
 * Sets the single accessor field of an AdSession from a provider captured by create().
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdSessionMembersInjector implements MembersInjector<AdSession> {
  private final Provider<AdSessionAccessor> adSessionAccessorProvider;

  private AdSessionMembersInjector(Provider<AdSessionAccessor> adSessionAccessorProvider) {  
    assert adSessionAccessorProvider != null;
    this.adSessionAccessorProvider = adSessionAccessorProvider;
  }

  @Override
  public void injectMembers(AdSession instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once for each session injected.
    instance.adSessionAccessor = adSessionAccessorProvider.get();
  }

  public static MembersInjector<AdSession> create(Provider<AdSessionAccessor> adSessionAccessorProvider) {  
    return new AdSessionMembersInjector(adSessionAccessorProvider);
  }
}
