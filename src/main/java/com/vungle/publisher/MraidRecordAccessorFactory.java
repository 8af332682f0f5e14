/*
 * Supplies MraidRecordAccessor objects to dependency injection. Each get() constructs an accessor,
 * runs it through the stored members injector to set its seven injected fields, and returns it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MraidRecordAccessorFactory implements Factory<MraidRecordAccessor> {
  private final MembersInjector<MraidRecordAccessor> mraidRecordAccessorMembersInjector;

  private MraidRecordAccessorFactory(MembersInjector<MraidRecordAccessor> mraidRecordAccessorMembersInjector) {  
    assert mraidRecordAccessorMembersInjector != null;
    this.mraidRecordAccessorMembersInjector = mraidRecordAccessorMembersInjector;
  }

  @Override
  public MraidRecordAccessor get() {  
    // No accessor is kept here, so every call produces a separately built and injected one.
    return MembersInjectors.injectMembers(mraidRecordAccessorMembersInjector, new MraidRecordAccessor());
  }

  public static Factory<MraidRecordAccessor> create(MembersInjector<MraidRecordAccessor> mraidRecordAccessorMembersInjector) {  
    return new MraidRecordAccessorFactory(mraidRecordAccessorMembersInjector);
  }
}
