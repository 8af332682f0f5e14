/*
 * Completes a VideoDownload by setting five fields from five providers: the context, the settings
 * provider, the settings store, the cursor mapper and the download state provider. Each provider
 * is resolved with get() on every call. downloadExtras is not among these fields.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDownloadInjector implements MembersInjector<VideoDownload> {
  private final Provider<AppContext> contextProvider;
  private final Provider<SettingsProvider> settingsProvider;
  private final Provider<SettingsStore> settingsStoreProvider;
  private final Provider<VideoDownloadCursorMapper> cursorMapperProvider;
  private final Provider<DownloadStateProvider> accessorProvider;

  private VideoDownloadInjector(
      Provider<AppContext> contextProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<VideoDownloadCursorMapper> cursorMapperProvider,
      Provider<DownloadStateProvider> accessorProvider) {
    // The asserts check each provider only when assertions are enabled; otherwise a null is caught
    // only when injectMembers calls get() on it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert cursorMapperProvider != null;
    this.cursorMapperProvider = cursorMapperProvider;
    assert accessorProvider != null;
    this.accessorProvider = accessorProvider;
  }

  public static MembersInjector<VideoDownload> create(
      Provider<AppContext> contextProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<VideoDownloadCursorMapper> cursorMapperProvider,
      Provider<DownloadStateProvider> accessorProvider) {
    return new VideoDownloadInjector(contextProvider, settingsProvider, settingsStoreProvider,
        cursorMapperProvider, accessorProvider);
  }

  @Override
  public final void injectMembers(VideoDownload instance) {
    // The null check comes before any provider call, so a null target triggers no get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.settingsProvider = settingsProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
    // The mapper set here is what getStateAccessor and getCursorAccessor return.
    instance.cursorMapper = cursorMapperProvider.get();
    // getAccessor returns this field, so it stays null until this write runs.
    instance.accessorProvider = accessorProvider.get();
  }
}
