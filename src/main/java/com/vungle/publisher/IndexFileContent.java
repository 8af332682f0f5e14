/*
 * Web content held as a raw string. saveTo writes it into a Bundle under INDEX_FILE_CONTENT_KEY,
 * and hasIndexFileContent reports true only while content is non-null.
 */
package com.vungle.publisher;

import android.os.Bundle;

import javax.inject.Inject;

public final class IndexFileContent extends WebContent {

	@Inject IndexFileContent() {}
	
	/*
	 * Overrides
	 */
	
	@Override
	public void saveTo(Bundle bundle) {
		bundle.putString(INDEX_FILE_CONTENT_KEY, content);
	}

	@Override
	public boolean hasIndexFileContent() {
		return content != null;
	}
	
	@Override
	public String getIndexFileContent() { return content; }
	
	static final String INDEX_FILE_CONTENT_KEY = "webViewRootContentIndexFile";

	String content;

}
