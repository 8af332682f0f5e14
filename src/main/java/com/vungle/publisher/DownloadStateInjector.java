/*
 * Sets a DownloadState's context and its DownloadStateProvider, calling get() on both providers
 * afresh for each injected instance, in that order.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadStateInjector implements MembersInjector<DownloadState> {
  private final Provider<AppContext> contextProvider;
  private final Provider<DownloadStateProvider> stateProvider;

  private DownloadStateInjector(
      Provider<AppContext> contextProvider,
      Provider<DownloadStateProvider> stateProvider) {
    // These asserts take effect only when assertions are enabled; a null otherwise fails at get()
    // during injection.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  public static MembersInjector<DownloadState> create(
      Provider<AppContext> contextProvider,
      Provider<DownloadStateProvider> stateProvider) {
    return new DownloadStateInjector(contextProvider, stateProvider);
  }

  @Override
  public final void injectMembers(DownloadState instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    // getRecordAccessor dereferences this field, so calling it before injection throws
    // NullPointerException.
    instance.stateProvider = stateProvider.get();
  }
}
