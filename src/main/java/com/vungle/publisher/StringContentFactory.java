/*
 * Supplies StringContent objects to dependency injection. Each get() constructs one with no
 * content yet, passes it through the stored members injector, and returns it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StringContentFactory implements Factory<StringContent> {
  private final MembersInjector<StringContent> stringContentMembersInjector;

  private StringContentFactory(MembersInjector<StringContent> stringContentMembersInjector) {  
    assert stringContentMembersInjector != null;
    this.stringContentMembersInjector = stringContentMembersInjector;
  }

  @Override
  public StringContent get() {  
    // Callers set content afterwards, as StringContentAccessor.create does.
    return MembersInjectors.injectMembers(stringContentMembersInjector, new StringContent());
  }

  public static Factory<StringContent> create(MembersInjector<StringContent> stringContentMembersInjector) {  
    return new StringContentFactory(stringContentMembersInjector);
  }
}
