package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdEventListMembersInjector implements MembersInjector<AdEventList> {
  private final Provider<AppContext> appContextProvider;
  private final Provider<AdEventListAccessor> adEventListAccessorProvider;

  private AdEventListMembersInjector(
      Provider<AppContext> appContextProvider,
      Provider<AdEventListAccessor> adEventListAccessorProvider) {  
    // Null providers are only caught here when assertions are enabled.
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert adEventListAccessorProvider != null;
    this.adEventListAccessorProvider = adEventListAccessorProvider;
  }

  @Override
  public void injectMembers(AdEventList instance) {  
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both dependencies are resolved once, at injection time; later changes in the providers do
    // not reach this list.
    instance.appContext = appContextProvider.get();
    instance.adEventListAccessor = adEventListAccessorProvider.get();
  }

  public static MembersInjector<AdEventList> create(
      Provider<AppContext> appContextProvider,
      Provider<AdEventListAccessor> adEventListAccessorProvider) {  
    return new AdEventListMembersInjector(appContextProvider, adEventListAccessorProvider);
  }
}
