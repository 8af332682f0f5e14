/*
 * Builds StringContent objects. create fetches one from the injected provider and sets its raw
 * content, leaving encoding to the object's first getStringContent call.
 */
package com.vungle.publisher;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public final class StringContentAccessor extends WebContentAccessor {

	public StringContent create(String content) {
		StringContent stringContent = stringContentProvider.get();

		stringContent.content = content;

		return stringContent;
	}

	
	@Inject StringContentAccessor() {}

	// inject dependencies
	@Inject Provider<StringContent> stringContentProvider;
}
