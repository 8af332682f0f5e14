package com.meldelix.sdk.patch.task;

import android.content.Context;

import com.meldelix.sdk.patch.PatcherError;
import com.meldelix.sdk.patch.model.PatcherFile;
import com.meldelix.sdk.patch.model.PatcherRange;

import java.io.RandomAccessFile;
import java.util.List;

/**
 * A unit of patch work run on the Patcher's thread pool; it can be cancelled without blocking.
 */
public abstract class BaseTask implements Runnable {

	/**
	 * What a task hands its results and further work to (the Patcher).
	 */
	public interface PatcherDelegate {

		void fetch(PatcherFile file);

		void fetchRange(PatcherFile file, List<PatcherRange> rangeList, RandomAccessFile rangeFile);

		Context getApplicationContext();

		void onEntriesFound(int numFiles);

		void onFileFailed(PatcherFile file, PatcherError.TYPE error);

		void onFileUpdated(PatcherFile file);

		void onFileValidated(PatcherFile file);

		void onTocComplete();

		void patchToc(PatcherFile file);

		void processFingerprint(PatcherFile file);

		void saveNestedToc(PatcherFile file, String content);
	}

	private volatile boolean mIsCancelled = false;

	public void cancel() {
		mIsCancelled = true;
	}

	public boolean isCancelled() {
		return mIsCancelled;
	}
}
