/*
 * Sets the two injected fields of an AdSessionAccessor. adSessionTrackAccessor gets an object
 * fetched once during injectMembers, while adSessionProvider gets the provider itself. A null
 * target throws before either is touched.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdSessionAccessorMembersInjector implements MembersInjector<AdSessionAccessor> {
  private final Provider<AdSession> adSessionProvider;
  private final Provider<AdSessionTrackAccessor> adSessionTrackAccessorProvider;

  private AdSessionAccessorMembersInjector(
      Provider<AdSession> adSessionProvider,
      Provider<AdSessionTrackAccessor> adSessionTrackAccessorProvider) {  
    assert adSessionProvider != null;
    this.adSessionProvider = adSessionProvider;
    assert adSessionTrackAccessorProvider != null;
    this.adSessionTrackAccessorProvider = adSessionTrackAccessorProvider;
  }

  @Override
  public void injectMembers(AdSessionAccessor instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Keeping the provider lets newInstance ask it for an AdSession each time a session is
    // created, instead of reusing one fetched here.
    instance.adSessionProvider = adSessionProvider;
    instance.adSessionTrackAccessor = adSessionTrackAccessorProvider.get();
  }

  public static MembersInjector<AdSessionAccessor> create(
      Provider<AdSession> adSessionProvider,
      Provider<AdSessionTrackAccessor> adSessionTrackAccessorProvider) {  
    return new AdSessionAccessorMembersInjector(adSessionProvider, adSessionTrackAccessorProvider);
  }
}
