/*
 * Builds an AdEventList on each get() with the package-private constructor, and returns it once
 * its context, adapter and accessor fields are injected.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdEventListFactory implements Factory<AdEventList> {
  private final MembersInjector<AdEventList> adEventListMembersInjector;

  private AdEventListFactory(MembersInjector<AdEventList> adEventListMembersInjector) {  
    assert adEventListMembersInjector != null;
    this.adEventListMembersInjector = adEventListMembersInjector;
  }

  @Override
  public AdEventList get() {  
    // Without the injector step the list's adapter would be null and getEventBaseAdapter() would
    // throw a NullPointerException.
    return MembersInjectors.injectMembers(adEventListMembersInjector, new AdEventList());
  }

  public static Factory<AdEventList> create(MembersInjector<AdEventList> adEventListMembersInjector) {  
    return new AdEventListFactory(adEventListMembersInjector);
  }
}
