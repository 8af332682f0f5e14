/*
 * Sets the seven injected fields of a MraidRecordAccessor. Six fields receive an object fetched
 * from their provider during injectMembers. mraidRecordProvider instead receives the provider
 * itself, so records are fetched later, one per newInstance call. The DownloadExtrasProvider field
 * is itself an injected object obtained from a provider, hence the name
 * downloadExtrasProviderProvider.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MraidRecordAccessorMembersInjector implements MembersInjector<MraidRecordAccessor> {
  private final Provider<AppContext> appContextProvider;
  private final Provider<AdStoreAccessor> adStoreAccessorProvider;
  private final Provider<AdCacheAccessor> adCacheAccessorProvider;
  private final Provider<AdAccessor> adAccessorProvider;
  private final Provider<AdEventAccessor> adEventAccessorProvider;
  private final Provider<MraidRecord> mraidRecordProvider;
  private final Provider<DownloadExtrasProvider> downloadExtrasProviderProvider;

  private MraidRecordAccessorMembersInjector(
      Provider<AppContext> appContextProvider,
      Provider<AdStoreAccessor> adStoreAccessorProvider,
      Provider<AdCacheAccessor> adCacheAccessorProvider,
      Provider<AdAccessor> adAccessorProvider,
      Provider<AdEventAccessor> adEventAccessorProvider,
      Provider<MraidRecord> mraidRecordProvider,
      Provider<DownloadExtrasProvider> downloadExtrasProviderProvider) {  
    // Asserts run only when Java assertions are enabled. Without them a null provider is stored
    // and fails during injectMembers.
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert adStoreAccessorProvider != null;
    this.adStoreAccessorProvider = adStoreAccessorProvider;
    assert adCacheAccessorProvider != null;
    this.adCacheAccessorProvider = adCacheAccessorProvider;
    assert adAccessorProvider != null;
    this.adAccessorProvider = adAccessorProvider;
    assert adEventAccessorProvider != null;
    this.adEventAccessorProvider = adEventAccessorProvider;
    assert mraidRecordProvider != null;
    this.mraidRecordProvider = mraidRecordProvider;
    assert downloadExtrasProviderProvider != null;
    this.downloadExtrasProviderProvider = downloadExtrasProviderProvider;
  }

  @Override
  public void injectMembers(MraidRecordAccessor instance) {  
    // A null target throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appContext = appContextProvider.get();
    instance.adStoreAccessor = adStoreAccessorProvider.get();
    instance.adCacheAccessor = adCacheAccessorProvider.get();
    // adAccessor and adEventAccessor are fetched once here and later returned by the accessor's
    // getDataAccessor and getTableAccessor.
    instance.adAccessor = adAccessorProvider.get();
    instance.adEventAccessor = adEventAccessorProvider.get();
    // Stored as a provider rather than a MraidRecord. Injecting a MraidRecord fetches a
    // MraidRecordAccessor, so taking the provider means no record is built while this accessor is
    // injected.
    instance.mraidRecordProvider = mraidRecordProvider;
    // Fetched once; the accessor uses this one object to create the DownloadExtras of every
    // record.
    instance.downloadExtrasProvider = downloadExtrasProviderProvider.get();
  }

  public static MembersInjector<MraidRecordAccessor> create(
      Provider<AppContext> appContextProvider,
      Provider<AdStoreAccessor> adStoreAccessorProvider,
      Provider<AdCacheAccessor> adCacheAccessorProvider,
      Provider<AdAccessor> adAccessorProvider,
      Provider<AdEventAccessor> adEventAccessorProvider,
      Provider<MraidRecord> mraidRecordProvider,
      Provider<DownloadExtrasProvider> downloadExtrasProviderProvider) {  
    return new MraidRecordAccessorMembersInjector(
        appContextProvider,
        adStoreAccessorProvider,
        adCacheAccessorProvider,
        adAccessorProvider,
        adEventAccessorProvider,
        mraidRecordProvider,
        downloadExtrasProviderProvider);
  }
}
