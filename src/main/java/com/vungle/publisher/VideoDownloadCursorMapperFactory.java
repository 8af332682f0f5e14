/*
 * Dagger factory that constructs a VideoDownloadCursorMapper with its no-argument constructor and
 * returns it after running the stored members injector on it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoDownloadCursorMapperFactory implements Factory<VideoDownloadCursorMapper> {
  private final MembersInjector<VideoDownloadCursorMapper> membersInjector;

  private VideoDownloadCursorMapperFactory(
      MembersInjector<VideoDownloadCursorMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Each call builds and injects a distinct mapper, so its seven injected fields are set before
   * the caller gets it.
   */
  @Override
  public final VideoDownloadCursorMapper get() {
    return MembersInjectors.injectMembers(membersInjector, new VideoDownloadCursorMapper());
  }

  /**
   * Static creator, because the constructor is private.
   */
  public static Factory<VideoDownloadCursorMapper> create(
      MembersInjector<VideoDownloadCursorMapper> membersInjector) {
    return new VideoDownloadCursorMapperFactory(membersInjector);
  }
}
