package com.meldelix.sdk.patch;

/**
 * Outward callbacks of the Patcher; they arrive on worker threads.
 */
public interface PatcherListener {

	void onPatcherCancelled();

	void onPatchingCopyFailed(String localPath);

	void onPatchingProgressUpdate(String localPath, int processed, int total, boolean isUpdated);

	void onPatchingError(PatcherError error);

	void onDeferredPatchApplied();

	void onPatchingComplete(int numFilesCopied);

	void onPurgeFailed(String path);
}
