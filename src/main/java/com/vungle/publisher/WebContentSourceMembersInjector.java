/*
 * Sets the two injected fields of an existing WebContentSource, fetching an
 * IndexFileContentAccessor and then a StringContentAccessor from their providers when
 * injectMembers runs. A null target throws a NullPointerException before either provider is
 * called. The constructor's asserts catch null providers only when Java assertions are enabled.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebContentSourceMembersInjector implements MembersInjector<WebContentSource> {
  private final Provider<IndexFileContentAccessor> indexFileContentAccessorProvider;
  private final Provider<StringContentAccessor> stringContentAccessorProvider;

  private WebContentSourceMembersInjector(
      Provider<IndexFileContentAccessor> indexFileContentAccessorProvider,
      Provider<StringContentAccessor> stringContentAccessorProvider) {  
    assert indexFileContentAccessorProvider != null;
    this.indexFileContentAccessorProvider = indexFileContentAccessorProvider;
    assert stringContentAccessorProvider != null;
    this.stringContentAccessorProvider = stringContentAccessorProvider;
  }

  @Override
  public void injectMembers(WebContentSource instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both are fetched as objects, not kept as providers, so the source holds the same two
    // accessors for its whole life.
    instance.indexFileContentAccessor = indexFileContentAccessorProvider.get();
    instance.stringContentAccessor = stringContentAccessorProvider.get();
  }

  public static MembersInjector<WebContentSource> create(
      Provider<IndexFileContentAccessor> indexFileContentAccessorProvider,
      Provider<StringContentAccessor> stringContentAccessorProvider) {  
    return new WebContentSourceMembersInjector(indexFileContentAccessorProvider, stringContentAccessorProvider);
  }
}
