package com.meldelix.core.localstorage;

import com.meldelix.core.localstorage.fileaccess.FileAccess;

/**
 * The app's local storage; hands out the one file access manager.
 */
public enum LocalStorage {
	INSTANCE;

	private final FileAccess mFileAccess = new FileAccess();

	public FileAccess getFileAccessManager() {
		return mFileAccess;
	}
}
