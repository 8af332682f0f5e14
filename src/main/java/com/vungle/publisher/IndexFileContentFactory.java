/*
 * Supplies IndexFileContent objects to dependency injection. Each get() constructs a new one with
 * content still null, runs it through the stored members injector, and returns it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IndexFileContentFactory implements Factory<IndexFileContent> {
  private final MembersInjector<IndexFileContent> indexFileContentMembersInjector;

  private IndexFileContentFactory(MembersInjector<IndexFileContent> indexFileContentMembersInjector) {  
    assert indexFileContentMembersInjector != null;
    this.indexFileContentMembersInjector = indexFileContentMembersInjector;
  }

  @Override
  public IndexFileContent get() {  
    // Callers that need content set it afterwards, as IndexFileContentAccessor.create does.
    return MembersInjectors.injectMembers(indexFileContentMembersInjector, new IndexFileContent());
  }

  public static Factory<IndexFileContent> create(MembersInjector<IndexFileContent> indexFileContentMembersInjector) {  
    return new IndexFileContentFactory(indexFileContentMembersInjector);
  }
}
