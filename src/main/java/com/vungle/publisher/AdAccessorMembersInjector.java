/*
 * Fills the dependency fields of an AdAccessor that already exists, using twelve providers passed
 * to create(). Most fields receive an object fetched from its provider while injectMembers runs.
 * The adProvider and stringProvider fields instead receive the providers themselves, and the
 * accessor decides when to call them. The settingsStore provider feeds both the settingsStore and
 * settings fields. AdAccessorFactory runs injectMembers right after constructing an AdAccessor, so
 * these fields are in place before the object is handed out.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdAccessorMembersInjector implements MembersInjector<AdAccessor> {
  private final Provider<AppContext> appContextProvider;
  private final Provider<AdSettings> adSettingsProvider;
  private final Provider<SettingsStore> settingsStoreProvider;
  private final Provider<Ad> adProvider;
  private final Provider<AdTrackingAccessor> adTrackingAccessorProvider;
  private final Provider<String> stringProvider;
  private final Provider<AdReportAccessor> adReportAccessorProvider;
  private final Provider<AdMetricAccessor> adMetricAccessorProvider;
  private final Provider<AdSessionTrackAccessor> adSessionTrackAccessorProvider;
  private final Provider<AdSessionAccessor> adSessionAccessorProvider;
  private final Provider<AdIdentityAccessor> adIdentityAccessorProvider;
  private final Provider<AdTimerAccessor> adTimerAccessorProvider;

  private AdAccessorMembersInjector(
      Provider<AppContext> appContextProvider,
      Provider<AdSettings> adSettingsProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<Ad> adProvider,
      Provider<AdTrackingAccessor> adTrackingAccessorProvider,
      Provider<String> stringProvider,
      Provider<AdReportAccessor> adReportAccessorProvider,
      Provider<AdMetricAccessor> adMetricAccessorProvider,
      Provider<AdSessionTrackAccessor> adSessionTrackAccessorProvider,
      Provider<AdSessionAccessor> adSessionAccessorProvider,
      Provider<AdIdentityAccessor> adIdentityAccessorProvider,
      Provider<AdTimerAccessor> adTimerAccessorProvider) {  
    // Each null check is an assert, so it runs only when Java assertions are enabled. Without them
    // a null provider is stored and fails with a NullPointerException at the first injectMembers
    // call.
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert adSettingsProvider != null;
    this.adSettingsProvider = adSettingsProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert adProvider != null;
    this.adProvider = adProvider;
    assert adTrackingAccessorProvider != null;
    this.adTrackingAccessorProvider = adTrackingAccessorProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert adReportAccessorProvider != null;
    this.adReportAccessorProvider = adReportAccessorProvider;
    assert adMetricAccessorProvider != null;
    this.adMetricAccessorProvider = adMetricAccessorProvider;
    assert adSessionTrackAccessorProvider != null;
    this.adSessionTrackAccessorProvider = adSessionTrackAccessorProvider;
    assert adSessionAccessorProvider != null;
    this.adSessionAccessorProvider = adSessionAccessorProvider;
    assert adIdentityAccessorProvider != null;
    this.adIdentityAccessorProvider = adIdentityAccessorProvider;
    assert adTimerAccessorProvider != null;
    this.adTimerAccessorProvider = adTimerAccessorProvider;
  }

  @Override
  public void injectMembers(AdAccessor instance) {  
    // Rejects a null target before any provider is asked, so a failed call fetches nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() below runs at injection time, in this order, so a provider that throws stops the
    // rest and leaves the later fields unchanged.
    instance.appContext = appContextProvider.get();
    instance.adSettings = adSettingsProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
    // The provider itself is stored instead of an Ad, so injecting an AdAccessor never builds an
    // Ad here, even though injecting an Ad fetches an AdAccessor (see AdMembersInjector).
    instance.adProvider = adProvider;
    instance.settings = settingsStoreProvider.get();
    instance.adTrackingAccessor = adTrackingAccessorProvider.get();
    // Also stored as a provider, so the String is fetched only when the accessor calls get() on
    // it.
    instance.stringProvider = stringProvider;
    instance.adReportAccessor = adReportAccessorProvider.get();
    instance.adMetricAccessor = adMetricAccessorProvider.get();
    instance.adSessionTrackAccessor = adSessionTrackAccessorProvider.get();
    instance.adSessionAccessor = adSessionAccessorProvider.get();
    instance.adIdentityAccessor = adIdentityAccessorProvider.get();
    instance.adTimerAccessor = adTimerAccessorProvider.get();
  }

  /**
   * Static entry point that only wraps the twelve providers, in the same order the constructor and
   * fields use. Nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<AdAccessor> create(
      Provider<AppContext> appContextProvider,
      Provider<AdSettings> adSettingsProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<Ad> adProvider,
      Provider<AdTrackingAccessor> adTrackingAccessorProvider,
      Provider<String> stringProvider,
      Provider<AdReportAccessor> adReportAccessorProvider,
      Provider<AdMetricAccessor> adMetricAccessorProvider,
      Provider<AdSessionTrackAccessor> adSessionTrackAccessorProvider,
      Provider<AdSessionAccessor> adSessionAccessorProvider,
      Provider<AdIdentityAccessor> adIdentityAccessorProvider,
      Provider<AdTimerAccessor> adTimerAccessorProvider) {  
    return new AdAccessorMembersInjector(
        appContextProvider,
        adSettingsProvider,
        settingsStoreProvider,
        adProvider,
        adTrackingAccessorProvider,
        stringProvider,
        adReportAccessorProvider,
        adMetricAccessorProvider,
        adSessionTrackAccessorProvider,
        adSessionAccessorProvider,
        adIdentityAccessorProvider,
        adTimerAccessorProvider);
  }
}
