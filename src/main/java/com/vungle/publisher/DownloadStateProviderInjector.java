/*
 * Injects a DownloadStateProvider's three fields. The context and the record accessor are resolved
 * at injection time, while the DownloadState provider is stored unresolved, so that each
 * createInstance call can request a new state.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadStateProviderInjector implements MembersInjector<DownloadStateProvider> {
  private final Provider<AppContext> contextProvider;
  private final Provider<DownloadState> downloadStateProvider;
  private final Provider<DownloadRecordProvider> recordAccessorProvider;

  private DownloadStateProviderInjector(
      Provider<AppContext> contextProvider,
      Provider<DownloadState> downloadStateProvider,
      Provider<DownloadRecordProvider> recordAccessorProvider) {
    // Each assert guards one constructor argument, and only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert downloadStateProvider != null;
    this.downloadStateProvider = downloadStateProvider;
    assert recordAccessorProvider != null;
    this.recordAccessorProvider = recordAccessorProvider;
  }

  public static MembersInjector<DownloadStateProvider> create(
      Provider<AppContext> contextProvider,
      Provider<DownloadState> downloadStateProvider,
      Provider<DownloadRecordProvider> recordAccessorProvider) {
    return new DownloadStateProviderInjector(
        contextProvider, downloadStateProvider, recordAccessorProvider);
  }

  @Override
  public final void injectMembers(DownloadStateProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in order; if a get() throws, the fields written before it stay set and
    // the later ones are not written.
    instance.context = contextProvider.get();
    // Kept as the Provider itself; createInstance calls get() on it for every state record.
    instance.downloadStateProvider = downloadStateProvider;
    // Resolved once here; any DownloadState that holds this provider reads this same object
    // through getRecordAccessor.
    instance.recordAccessorProvider = recordAccessorProvider.get();
  }
}
