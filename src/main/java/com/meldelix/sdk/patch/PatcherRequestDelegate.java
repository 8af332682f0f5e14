package com.meldelix.sdk.patch;

import com.meldelix.core.net.request.BaseRequest;

/**
 * Told when one of the patcher's requests has finished.
 */
public interface PatcherRequestDelegate {

	void onPostExecute(BaseRequest<?> request);
}
