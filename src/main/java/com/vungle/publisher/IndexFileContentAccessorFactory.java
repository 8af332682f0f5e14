/*
 * Supplies IndexFileContentAccessor objects to dependency injection. Each get() constructs an
 * accessor, lets the stored members injector set its indexFileContentProvider field, and returns
 * it. create() only wraps the injector.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IndexFileContentAccessorFactory implements Factory<IndexFileContentAccessor> {
  private final MembersInjector<IndexFileContentAccessor> indexFileContentAccessorMembersInjector;

  private IndexFileContentAccessorFactory(MembersInjector<IndexFileContentAccessor> indexFileContentAccessorMembersInjector) {  
    assert indexFileContentAccessorMembersInjector != null;
    this.indexFileContentAccessorMembersInjector = indexFileContentAccessorMembersInjector;
  }

  @Override
  public IndexFileContentAccessor get() {  
    // Without this injection step, the accessor's create method would find
    // indexFileContentProvider unset and fail with a NullPointerException.
    return MembersInjectors.injectMembers(indexFileContentAccessorMembersInjector, new IndexFileContentAccessor());
  }

  public static Factory<IndexFileContentAccessor> create(MembersInjector<IndexFileContentAccessor> indexFileContentAccessorMembersInjector) {  
    return new IndexFileContentAccessorFactory(indexFileContentAccessorMembersInjector);
  }
}
