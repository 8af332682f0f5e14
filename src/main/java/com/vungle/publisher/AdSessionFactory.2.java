package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() makes a new AdSession and injects its accessor; the factory keeps no instance between
 * calls.
 */
public final class AdSessionFactory implements Factory<AdSession> {
  private final MembersInjector<AdSession> adSessionMembersInjector;

  private AdSessionFactory(MembersInjector<AdSession> adSessionMembersInjector) {  
    assert adSessionMembersInjector != null;
    this.adSessionMembersInjector = adSessionMembersInjector;
  }

  @Override
  public AdSession get() {  
    return MembersInjectors.injectMembers(adSessionMembersInjector, new AdSession());
  }

  public static Factory<AdSession> create(MembersInjector<AdSession> adSessionMembersInjector) {  
    return new AdSessionFactory(adSessionMembersInjector);
  }
}
