/*
 * Wires the fields of a VideoDownloadCursorMapper. Six values are resolved with get() at injection
 * time. The VideoDownload provider is stored unresolved, so the mapper's createInstance can ask it
 * for a new download each time. The fields are written in the same order as the constructor
 * parameters, with the context first and the extras accessor last.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDownloadCursorMapperInjector implements
    MembersInjector<VideoDownloadCursorMapper> {
  private final Provider<AppContext> contextProvider;
  private final Provider<SettingsProvider> settingsProvider;
  private final Provider<ClockProvider> clockProvider;
  private final Provider<AssetRecordProvider> assetProvider;
  private final Provider<DownloadStateProvider> accessorProvider;
  private final Provider<VideoDownload> videoDownloadProvider;
  private final Provider<DownloadExtrasProvider> extrasProvider;

  private VideoDownloadCursorMapperInjector(
      Provider<AppContext> contextProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<ClockProvider> clockProvider,
      Provider<AssetRecordProvider> assetProvider,
      Provider<DownloadStateProvider> accessorProvider,
      Provider<VideoDownload> videoDownloadProvider,
      Provider<DownloadExtrasProvider> extrasProvider) {
    // Each assert guards one provider, but only when assertions are enabled; a null that gets past
    // them fails at its get() call, or, for the stored VideoDownload provider, later when the
    // mapper uses it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert assetProvider != null;
    this.assetProvider = assetProvider;
    assert accessorProvider != null;
    this.accessorProvider = accessorProvider;
    assert videoDownloadProvider != null;
    this.videoDownloadProvider = videoDownloadProvider;
    assert extrasProvider != null;
    this.extrasProvider = extrasProvider;
  }

  public static MembersInjector<VideoDownloadCursorMapper> create(
      Provider<AppContext> contextProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<ClockProvider> clockProvider,
      Provider<AssetRecordProvider> assetProvider,
      Provider<DownloadStateProvider> accessorProvider,
      Provider<VideoDownload> videoDownloadProvider,
      Provider<DownloadExtrasProvider> extrasProvider) {
    return new VideoDownloadCursorMapperInjector(contextProvider, settingsProvider, clockProvider,
        assetProvider, accessorProvider, videoDownloadProvider, extrasProvider);
  }

  @Override
  public final void injectMembers(VideoDownloadCursorMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The writes are sequential, so an exception from any get() leaves the earlier fields set and
    // the later ones unset.
    instance.context = contextProvider.get();
    instance.settingsProvider = settingsProvider.get();
    instance.clockProvider = clockProvider.get();
    instance.assetAccessor = assetProvider.get();
    instance.accessor = accessorProvider.get();
    // Not resolved here: keeping the Provider lets createInstance return a separate VideoDownload
    // on each call.
    instance.videoDownloadProvider = videoDownloadProvider;
    // fillFromCursor and fillFromAsset call createExtras on this field, so a mapper used before
    // injection fails there.
    instance.extrasAccessor = extrasProvider.get();
  }
}
