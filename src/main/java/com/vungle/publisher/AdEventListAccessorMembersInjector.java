/*
 * Sets the two injected fields of an AdEventListAccessor. appContext receives an object fetched
 * from its provider during injectMembers, while adEventListProvider receives the provider itself.
 * A null target throws a NullPointerException before either provider is used.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdEventListAccessorMembersInjector implements MembersInjector<AdEventListAccessor> {
  private final Provider<AppContext> appContextProvider;
  private final Provider<AdEventList> adEventListProvider;

  private AdEventListAccessorMembersInjector(
      Provider<AppContext> appContextProvider,
      Provider<AdEventList> adEventListProvider) {  
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert adEventListProvider != null;
    this.adEventListProvider = adEventListProvider;
  }

  @Override
  public void injectMembers(AdEventListAccessor instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appContext = appContextProvider.get();
    // Storing the provider lets the accessor's newInstance ask it for an AdEventList on every
    // call, instead of sharing one fetched here.
    instance.adEventListProvider = adEventListProvider;
  }

  public static MembersInjector<AdEventListAccessor> create(
      Provider<AppContext> appContextProvider,
      Provider<AdEventList> adEventListProvider) {  
    return new AdEventListAccessorMembersInjector(appContextProvider, adEventListProvider);
  }
}
