/*
 * Completes an ExtraConfig by setting its context, clock and settings store, taking each from its
 * own provider when injectMembers runs.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtraConfigInjector implements MembersInjector<ExtraConfig> {
  private final Provider<AppContext> contextProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<SettingsStore> settingsStoreProvider;

  private ExtraConfigInjector(
      Provider<AppContext> contextProvider,
      Provider<Clock> clockProvider,
      Provider<SettingsStore> settingsStoreProvider) {
    // These asserts only fire with assertions enabled, so a null provider can otherwise reach
    // injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  public static MembersInjector<ExtraConfig> create(
      Provider<AppContext> contextProvider,
      Provider<Clock> clockProvider,
      Provider<SettingsStore> settingsStoreProvider) {
    return new ExtraConfigInjector(contextProvider, clockProvider, settingsStoreProvider);
  }

  @Override
  public final void injectMembers(ExtraConfig instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider's get() throws, the fields before it are already written and those after it
    // stay unset.
    instance.context = contextProvider.get();
    instance.clock = clockProvider.get();
    // The settings store is written last, after the context and the clock.
    instance.settingsStore = settingsStoreProvider.get();
  }
}
