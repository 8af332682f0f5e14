/*
 * Supplies AdAccessor objects to dependency injection. Each get() call constructs a new AdAccessor
 * with its no-argument constructor, passes it through the stored members injector to fill its
 * fields, and returns the filled object.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdAccessorFactory implements Factory<AdAccessor> {
  private final MembersInjector<AdAccessor> adAccessorMembersInjector;

  private AdAccessorFactory(MembersInjector<AdAccessor> adAccessorMembersInjector) {  
    assert adAccessorMembersInjector != null;
    this.adAccessorMembersInjector = adAccessorMembersInjector;
  }

  @Override
  public AdAccessor get() {  
    return MembersInjectors.injectMembers(adAccessorMembersInjector, new AdAccessor());
  }

  public static Factory<AdAccessor> create(MembersInjector<AdAccessor> adAccessorMembersInjector) {  
    return new AdAccessorFactory(adAccessorMembersInjector);
  }
}
