/*
 * String web content: saveTo stores the raw string in a Bundle, and getStringContent returns it
 * encoded.
 */
package com.vungle.publisher;

import android.os.Bundle;

import javax.inject.Inject;

public final class StringContent extends WebContent {

	@Inject StringContent() {}
	
	/*
	 * Overrides
	 */
	
	@Override
	public void saveTo(Bundle bundle) {
		bundle.putString(STRING_CONTENT_KEY, content);
	}

	@Override
	public boolean hasStringContent() {
		return content != null;
	}
	
	@Override
	public String getStringContent() {
		// encoded lazily and cached
		if (encodedContent == null) {
			// Because the result is kept, content set after the first call is not re-encoded; only
			// a null result from encode is recomputed.
			encodedContent = StringUtils.encode(content);
		}
		
		return encodedContent;
	}
	
	static final String STRING_CONTENT_KEY = "webViewRootContentString";

	String content;
	private String encodedContent;

}
