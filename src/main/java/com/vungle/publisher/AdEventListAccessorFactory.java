/*
 * Supplies AdEventListAccessor objects to dependency injection. Each get() constructs an accessor,
 * lets the stored members injector set its appContext and adEventListProvider fields, then returns
 * it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdEventListAccessorFactory implements Factory<AdEventListAccessor> {
  private final MembersInjector<AdEventListAccessor> adEventListAccessorMembersInjector;

  private AdEventListAccessorFactory(MembersInjector<AdEventListAccessor> adEventListAccessorMembersInjector) {  
    assert adEventListAccessorMembersInjector != null;
    this.adEventListAccessorMembersInjector = adEventListAccessorMembersInjector;
  }

  @Override
  public AdEventListAccessor get() {  
    // Nothing is cached here, so every call yields a separately constructed and injected accessor.
    return MembersInjectors.injectMembers(adEventListAccessorMembersInjector, new AdEventListAccessor());
  }

  public static Factory<AdEventListAccessor> create(MembersInjector<AdEventListAccessor> adEventListAccessorMembersInjector) {  
    return new AdEventListAccessorFactory(adEventListAccessorMembersInjector);
  }
}
