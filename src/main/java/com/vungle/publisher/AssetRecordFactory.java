/*
 * Dagger factory that constructs an AssetRecord with its no-argument constructor and runs the
 * stored members injector on it before returning it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AssetRecordFactory implements Factory<AssetRecord> {
  private final MembersInjector<AssetRecord> membersInjector;

  private AssetRecordFactory(MembersInjector<AssetRecord> membersInjector) {
    // Only checked when assertions are on; otherwise a null injector fails at use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final AssetRecord get() {
    return MembersInjectors.injectMembers(membersInjector, new AssetRecord());
  }

  /**
   * The constructor is private, so this is the only way in.
   */
  public static Factory<AssetRecord> create(MembersInjector<AssetRecord> membersInjector) {
    return new AssetRecordFactory(membersInjector);
  }
}
