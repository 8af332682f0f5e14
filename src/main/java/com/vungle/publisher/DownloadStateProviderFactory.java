/*
 * Produces DownloadStateProvider objects: get() constructs one through the no-argument
 * constructor, runs the stored members injector on it, and returns it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadStateProviderFactory implements Factory<DownloadStateProvider> {
  private final MembersInjector<DownloadStateProvider> membersInjector;

  private DownloadStateProviderFactory(MembersInjector<DownloadStateProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * A separate, injected object is produced on each call.
   */
  @Override
  public final DownloadStateProvider get() {
    return MembersInjectors.injectMembers(membersInjector, new DownloadStateProvider());
  }

  /**
   * The only creation path, because the constructor is private.
   */
  public static Factory<DownloadStateProvider> create(
      MembersInjector<DownloadStateProvider> membersInjector) {
    return new DownloadStateProviderFactory(membersInjector);
  }
}
