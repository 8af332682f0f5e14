/*
 * Fills the three dependency fields of an existing Ad: appContext, adAccessor and
 * indexFileContentAccessor. Each is fetched from its provider when injectMembers runs, in that
 * order. A null target throws a NullPointerException before any provider is called. AdFactory uses
 * this injector on each Ad it constructs.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdMembersInjector implements MembersInjector<Ad> {
  private final Provider<AppContext> appContextProvider;
  private final Provider<AdAccessor> adAccessorProvider;
  private final Provider<IndexFileContentAccessor> indexFileContentAccessorProvider;

  private AdMembersInjector(
      Provider<AppContext> appContextProvider,
      Provider<AdAccessor> adAccessorProvider,
      Provider<IndexFileContentAccessor> indexFileContentAccessorProvider) {  
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert adAccessorProvider != null;
    this.adAccessorProvider = adAccessorProvider;
    assert indexFileContentAccessorProvider != null;
    this.indexFileContentAccessorProvider = indexFileContentAccessorProvider;
  }

  @Override
  public void injectMembers(Ad instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appContext = appContextProvider.get();
    // Fetches an AdAccessor eagerly. AdAccessor injection takes only a Provider of Ad, so this
    // fetch does not itself construct another Ad.
    instance.adAccessor = adAccessorProvider.get();
    instance.indexFileContentAccessor = indexFileContentAccessorProvider.get();
  }

  public static MembersInjector<Ad> create(
      Provider<AppContext> appContextProvider,
      Provider<AdAccessor> adAccessorProvider,
      Provider<IndexFileContentAccessor> indexFileContentAccessorProvider) {  
    return new AdMembersInjector(appContextProvider, adAccessorProvider, indexFileContentAccessorProvider);
  }
}
