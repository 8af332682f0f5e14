/*
 * Supplies Ad objects to dependency injection. Every get() constructs a new Ad and runs it through
 * the stored members injector, which sets its appContext, adAccessor and indexFileContentAccessor
 * fields.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdFactory implements Factory<Ad> {
  private final MembersInjector<Ad> adMembersInjector;

  private AdFactory(MembersInjector<Ad> adMembersInjector) {  
    assert adMembersInjector != null;
    this.adMembersInjector = adMembersInjector;
  }

  @Override
  public Ad get() {  
    return MembersInjectors.injectMembers(adMembersInjector, new Ad());
  }

  public static Factory<Ad> create(MembersInjector<Ad> adMembersInjector) {  
    return new AdFactory(adMembersInjector);
  }
}
