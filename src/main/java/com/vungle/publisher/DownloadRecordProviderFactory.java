/*
 * Builds a DownloadRecordProvider using the no-argument constructor, passes it through the stored
 * members injector, and returns the injected instance from get().
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadRecordProviderFactory implements Factory<DownloadRecordProvider> {
  private final MembersInjector<DownloadRecordProvider> membersInjector;

  private DownloadRecordProviderFactory(
      MembersInjector<DownloadRecordProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * A new object is constructed and injected on each call; this class caches nothing.
   */
  @Override
  public final DownloadRecordProvider get() {
    return MembersInjectors.injectMembers(membersInjector, new DownloadRecordProvider());
  }

  /**
   * Only way to obtain the factory, because its constructor is private.
   */
  public static Factory<DownloadRecordProvider> create(
      MembersInjector<DownloadRecordProvider> membersInjector) {
    return new DownloadRecordProviderFactory(membersInjector);
  }
}
