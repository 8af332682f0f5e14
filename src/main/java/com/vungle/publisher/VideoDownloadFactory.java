package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoDownloadFactory implements Factory<VideoDownload> {
  private final MembersInjector<VideoDownload> membersInjector;

  private VideoDownloadFactory(MembersInjector<VideoDownload> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Each call builds and injects a new VideoDownload. Its downloadExtras stays null until the
   * mapper fills it from an asset or a cursor.
   */
  @Override
  public final VideoDownload get() {
    return MembersInjectors.injectMembers(membersInjector, new VideoDownload());
  }

  public static Factory<VideoDownload> create(MembersInjector<VideoDownload> membersInjector) {
    return new VideoDownloadFactory(membersInjector);
  }
}
