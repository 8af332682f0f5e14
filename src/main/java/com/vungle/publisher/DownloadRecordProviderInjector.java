/*
 * Injects a DownloadRecordProvider. The context is resolved once, while the DownloadRecord
 * provider is stored as it is, so that createInstance can draw a new record from it each time.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadRecordProviderInjector implements MembersInjector<DownloadRecordProvider> {
  private final Provider<AppContext> contextProvider;
  private final Provider<DownloadRecord> recordProvider;

  private DownloadRecordProviderInjector(
      Provider<AppContext> contextProvider,
      Provider<DownloadRecord> recordProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert recordProvider != null;
    this.recordProvider = recordProvider;
  }

  public static MembersInjector<DownloadRecordProvider> create(
      Provider<AppContext> contextProvider,
      Provider<DownloadRecord> recordProvider) {
    return new DownloadRecordProviderInjector(contextProvider, recordProvider);
  }

  @Override
  public final void injectMembers(DownloadRecordProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context comes from get() now, once for each injected provider object.
    instance.context = contextProvider.get();
    // Kept as a Provider, matching the field type; createInstance calls get() on it for each
    // record.
    instance.recordProvider = recordProvider;
  }
}
