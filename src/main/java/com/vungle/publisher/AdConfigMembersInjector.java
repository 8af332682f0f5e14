/*
 * Fills the four configuration fields of an existing AdConfig: configAccessor, adConfigAccessor,
 * configCache and configClient. create() stores one provider per field. injectMembers fetches from
 * every provider at the moment it runs, so each field holds an object fetched once, at injection
 * time, rather than a provider.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdConfigMembersInjector implements MembersInjector<AdConfig> {
  private final Provider<ConfigAccessor> configAccessorProvider;
  private final Provider<AdConfigAccessor> adConfigAccessorProvider;
  private final Provider<ConfigCache> configCacheProvider;
  private final Provider<ConfigClient> configClientProvider;

  private AdConfigMembersInjector(
      Provider<ConfigAccessor> configAccessorProvider,
      Provider<AdConfigAccessor> adConfigAccessorProvider,
      Provider<ConfigCache> configCacheProvider,
      Provider<ConfigClient> configClientProvider) {  
    // These asserts run only with Java assertions enabled. Otherwise a null provider is kept and
    // surfaces as a NullPointerException during injectMembers.
    assert configAccessorProvider != null;
    this.configAccessorProvider = configAccessorProvider;
    assert adConfigAccessorProvider != null;
    this.adConfigAccessorProvider = adConfigAccessorProvider;
    assert configCacheProvider != null;
    this.configCacheProvider = configCacheProvider;
    assert configClientProvider != null;
    this.configClientProvider = configClientProvider;
  }

  @Override
  public void injectMembers(AdConfig instance) {  
    // A null target throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fetched in this order, so a provider that throws leaves the fields after it untouched.
    instance.configAccessor = configAccessorProvider.get();
    instance.adConfigAccessor = adConfigAccessorProvider.get();
    instance.configCache = configCacheProvider.get();
    instance.configClient = configClientProvider.get();
  }

  public static MembersInjector<AdConfig> create(
      Provider<ConfigAccessor> configAccessorProvider,
      Provider<AdConfigAccessor> adConfigAccessorProvider,
      Provider<ConfigCache> configCacheProvider,
      Provider<ConfigClient> configClientProvider) {  
    return new AdConfigMembersInjector(
        configAccessorProvider,
        adConfigAccessorProvider,
        configCacheProvider,
        configClientProvider);
  }
}
