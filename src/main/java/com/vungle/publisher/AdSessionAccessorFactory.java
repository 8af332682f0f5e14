/*
 * Supplies AdSessionAccessor objects to dependency injection. Each get() constructs an accessor,
 * lets the stored members injector set its two fields, and returns it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdSessionAccessorFactory implements Factory<AdSessionAccessor> {
  private final MembersInjector<AdSessionAccessor> adSessionAccessorMembersInjector;

  private AdSessionAccessorFactory(MembersInjector<AdSessionAccessor> adSessionAccessorMembersInjector) {  
    assert adSessionAccessorMembersInjector != null;
    this.adSessionAccessorMembersInjector = adSessionAccessorMembersInjector;
  }

  @Override
  public AdSessionAccessor get() {  
    // No instance is kept between calls, so each call builds and injects a separate accessor.
    return MembersInjectors.injectMembers(adSessionAccessorMembersInjector, new AdSessionAccessor());
  }

  public static Factory<AdSessionAccessor> create(MembersInjector<AdSessionAccessor> adSessionAccessorMembersInjector) {  
    return new AdSessionAccessorFactory(adSessionAccessorMembersInjector);
  }
}
