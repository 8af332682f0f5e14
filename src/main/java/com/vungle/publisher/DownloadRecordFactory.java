/*
 * Dagger factory whose get() creates a DownloadRecord through the no-argument constructor, runs
 * the stored members injector on it, and returns that same record.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadRecordFactory implements Factory<DownloadRecord> {
  private final MembersInjector<DownloadRecord> membersInjector;

  private DownloadRecordFactory(MembersInjector<DownloadRecord> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Construction and injection happen in one step, so callers never see an uninjected record.
   */
  @Override
  public final DownloadRecord get() {
    return MembersInjectors.injectMembers(membersInjector, new DownloadRecord());
  }

  /**
   * Static creator; the private constructor rules out any other path.
   */
  public static Factory<DownloadRecord> create(MembersInjector<DownloadRecord> membersInjector) {
    return new DownloadRecordFactory(membersInjector);
  }
}
