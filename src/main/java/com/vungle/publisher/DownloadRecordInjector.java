/*
 * Completes a newly built DownloadRecord by setting its context and then its record accessor from
 * two providers, calling get() on each of them at every injection.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadRecordInjector implements MembersInjector<DownloadRecord> {
  private final Provider<AppContext> contextProvider;
  private final Provider<DownloadRecordProvider> recordAccessorProvider;

  private DownloadRecordInjector(
      Provider<AppContext> contextProvider,
      Provider<DownloadRecordProvider> recordAccessorProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert recordAccessorProvider != null;
    this.recordAccessorProvider = recordAccessorProvider;
  }

  public static MembersInjector<DownloadRecord> create(
      Provider<AppContext> contextProvider,
      Provider<DownloadRecordProvider> recordAccessorProvider) {
    return new DownloadRecordInjector(contextProvider, recordAccessorProvider);
  }

  @Override
  public final void injectMembers(DownloadRecord instance) {
    // A null target is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    // getStateAccessor returns this field, so that method yields null until injection has run.
    instance.recordAccessor = recordAccessorProvider.get();
  }
}
