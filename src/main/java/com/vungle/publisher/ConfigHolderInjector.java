/*
 * Injects a ConfigHolder by writing one ExtraConfig into its config field, obtained from the held
 * provider at the moment of injection.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigHolderInjector implements MembersInjector<ConfigHolder> {
  private final Provider<ExtraConfig> configProvider;

  private ConfigHolderInjector(Provider<ExtraConfig> provider) {
    assert provider != null;
    this.configProvider = provider;
  }

  public static MembersInjector<ConfigHolder> create(
      Provider<ExtraConfig> configProvider) {
    return new ConfigHolderInjector(configProvider);
  }

  @Override
  public final void injectMembers(ConfigHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injected holder, so two holders share an ExtraConfig only if that
    // provider returns the same object.
    instance.config = configProvider.get();
  }
}
