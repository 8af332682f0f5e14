/*
 * Builds IndexFileContent objects. create fetches one from the injected provider and sets its
 * content to the given string, which may be null.
 */
package com.vungle.publisher;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public final class IndexFileContentAccessor extends WebContentAccessor {

	public IndexFileContent create(String content) {
		IndexFileContent indexFileContent = indexFileContentProvider.get();

		indexFileContent.content = content;

		return indexFileContent;
	}

	
	@Inject IndexFileContentAccessor() {}

	// inject dependencies
	@Inject Provider<IndexFileContent> indexFileContentProvider;
}
