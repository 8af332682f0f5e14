/*
 * Sets the one injected field of an IndexFileContentAccessor. It stores the provider itself rather
 * than an object fetched from it, so each create call on the accessor can draw its own
 * IndexFileContent.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexFileContentAccessorMembersInjector implements MembersInjector<IndexFileContentAccessor> {
  private final Provider<IndexFileContent> indexFileContentProvider;

  private IndexFileContentAccessorMembersInjector(Provider<IndexFileContent> indexFileContentProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider shows up later, at
    // the accessor's first create call.
    assert indexFileContentProvider != null;
    this.indexFileContentProvider = indexFileContentProvider;
  }

  @Override
  public void injectMembers(IndexFileContentAccessor instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.indexFileContentProvider = indexFileContentProvider;
  }

  public static MembersInjector<IndexFileContentAccessor> create(Provider<IndexFileContent> indexFileContentProvider) {  
    return new IndexFileContentAccessorMembersInjector(indexFileContentProvider);
  }
}
