/*
 * Sets the four injected fields of an existing MraidRecord, fetching each from its provider when
 * injectMembers runs: appContext, adStoreAccessor, settingsStore, then mraidRecordAccessor. A null
 * target throws a NullPointerException first. MraidRecordFactory runs this on every record it
 * constructs.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MraidRecordMembersInjector implements MembersInjector<MraidRecord> {
  private final Provider<AppContext> appContextProvider;
  private final Provider<AdStoreAccessor> adStoreAccessorProvider;
  private final Provider<SettingsStore> settingsStoreProvider;
  private final Provider<MraidRecordAccessor> mraidRecordAccessorProvider;

  private MraidRecordMembersInjector(
      Provider<AppContext> appContextProvider,
      Provider<AdStoreAccessor> adStoreAccessorProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<MraidRecordAccessor> mraidRecordAccessorProvider) {  
    // The null checks are asserts, so they run only with Java assertions enabled.
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert adStoreAccessorProvider != null;
    this.adStoreAccessorProvider = adStoreAccessorProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert mraidRecordAccessorProvider != null;
    this.mraidRecordAccessorProvider = mraidRecordAccessorProvider;
  }

  @Override
  public void injectMembers(MraidRecord instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appContext = appContextProvider.get();
    instance.adStoreAccessor = adStoreAccessorProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
    // The record's getRecordAccessor, getAdRecordAccessor and getTableAccessor all go through this
    // field, so it must be set before any of them is called.
    instance.mraidRecordAccessor = mraidRecordAccessorProvider.get();
  }

  public static MembersInjector<MraidRecord> create(
      Provider<AppContext> appContextProvider,
      Provider<AdStoreAccessor> adStoreAccessorProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<MraidRecordAccessor> mraidRecordAccessorProvider) {  
    return new MraidRecordMembersInjector(
        appContextProvider,
        adStoreAccessorProvider,
        settingsStoreProvider,
        mraidRecordAccessorProvider);
  }
}
