/*
 * Dagger factory that creates a DownloadState with its no-argument constructor and runs the stored
 * members injector on it before returning it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadStateFactory implements Factory<DownloadState> {
  private final MembersInjector<DownloadState> membersInjector;

  private DownloadStateFactory(MembersInjector<DownloadState> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Every call returns a separate state object that has already been injected.
   */
  @Override
  public final DownloadState get() {
    return MembersInjectors.injectMembers(membersInjector, new DownloadState());
  }

  /**
   * Static creator for the factory, since the constructor is private.
   */
  public static Factory<DownloadState> create(MembersInjector<DownloadState> membersInjector) {
    return new DownloadStateFactory(membersInjector);
  }
}
