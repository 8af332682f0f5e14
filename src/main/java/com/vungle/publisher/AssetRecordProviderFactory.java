/*
 * Produces AssetRecordProvider objects: get() constructs one with the no-argument constructor,
 * hands it to the stored members injector, and returns it already injected.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AssetRecordProviderFactory implements Factory<AssetRecordProvider> {
  private final MembersInjector<AssetRecordProvider> membersInjector;

  private AssetRecordProviderFactory(MembersInjector<AssetRecordProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Every call yields a distinct, fully injected object.
   */
  @Override
  public final AssetRecordProvider get() {
    return MembersInjectors.injectMembers(membersInjector, new AssetRecordProvider());
  }

  /**
   * Static creator for the factory, because the constructor is private.
   */
  public static Factory<AssetRecordProvider> create(
      MembersInjector<AssetRecordProvider> membersInjector) {
    return new AssetRecordProviderFactory(membersInjector);
  }
}
