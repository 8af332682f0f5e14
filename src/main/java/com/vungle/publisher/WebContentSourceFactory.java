/*
 * Supplies WebContentSource objects to dependency injection. Each get() constructs a new source,
 * lets the stored members injector set its indexFileContentAccessor and stringContentAccessor
 * fields, and returns it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WebContentSourceFactory implements Factory<WebContentSource> {
  private final MembersInjector<WebContentSource> webContentSourceMembersInjector;

  private WebContentSourceFactory(MembersInjector<WebContentSource> webContentSourceMembersInjector) {  
    assert webContentSourceMembersInjector != null;
    this.webContentSourceMembersInjector = webContentSourceMembersInjector;
  }

  @Override
  public WebContentSource get() {  
    // No source is kept between calls, so each call builds and injects its own.
    return MembersInjectors.injectMembers(webContentSourceMembersInjector, new WebContentSource());
  }

  public static Factory<WebContentSource> create(MembersInjector<WebContentSource> webContentSourceMembersInjector) {  
    return new WebContentSourceFactory(webContentSourceMembersInjector);
  }
}
