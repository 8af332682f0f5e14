/*
 * Supplies MraidRecord objects to dependency injection. Each get() constructs a new record, lets
 * the stored members injector set its appContext, adStoreAccessor, settingsStore and
 * mraidRecordAccessor fields, and returns it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MraidRecordFactory implements Factory<MraidRecord> {
  private final MembersInjector<MraidRecord> mraidRecordMembersInjector;

  private MraidRecordFactory(MembersInjector<MraidRecord> mraidRecordMembersInjector) {  
    assert mraidRecordMembersInjector != null;
    this.mraidRecordMembersInjector = mraidRecordMembersInjector;
  }

  @Override
  public MraidRecord get() {  
    return MembersInjectors.injectMembers(mraidRecordMembersInjector, new MraidRecord());
  }

  public static Factory<MraidRecord> create(MembersInjector<MraidRecord> mraidRecordMembersInjector) {  
    return new MraidRecordFactory(mraidRecordMembersInjector);
  }
}
