package com.meldelix.sdk.patch.model;

import java.io.Serializable;

/**
 * One entry of a patch: a file (or a nested TOC, named "*.toc") at a path relative both to the
 * server's asset base URL and to the local patch folder. Local paths are relative to the storage
 * root and start with "/"; a download lands in the scratch path first.
 */
public class PatcherFile implements Serializable {

	private static final long          serialVersionUID = 1L;

	public static final String         TOC_EXTENSION    = ".toc";

	private static final String        SCRATCH_SUFFIX   = "._zfp";

	private final PatcherConfiguration mConfiguration;
	private final String               mRelativePath;
	private final String               mMd5;
	private int                        mAttemptCount    = 0;

	/**
	 * @param hashed
	 *            whether the server names the file by its hash; the plain-text TOC names no such files
	 */
	public PatcherFile(PatcherConfiguration configuration, String relativePath, boolean hashed) {
		this(configuration, relativePath, null);
	}

	public PatcherFile(PatcherConfiguration configuration, String relativePath, String md5) {
		mConfiguration = configuration;
		mRelativePath = relativePath.startsWith("/") ? relativePath.substring(1) : relativePath;
		mMd5 = md5;
	}

	public boolean isToc() {
		return mRelativePath.toLowerCase().endsWith(TOC_EXTENSION);
	}

	/**
	 * Fingerprinting is not supported.
	 */
	public boolean isFingerprint() {
		return false;
	}

	public PatcherFile getAssociatedPatcherFile() {
		return this;
	}

	public String getLocalPath() {
		String base = mConfiguration.getBaseClientFileSystemPath();
		if (base == null) {
			base = "";
		}
		if (base.startsWith("/") == false) {
			base = "/" + base;
		}
		return (base.endsWith("/") ? base : base + "/") + mRelativePath;
	}

	public String getLocalScratchPath() {
		return getLocalPath() + SCRATCH_SUFFIX;
	}

	public String getLocalFolder() {
		final String localPath = getLocalPath();
		return localPath.substring(0, localPath.lastIndexOf('/'));
	}

	public String getServerPath() {
		final String base = mConfiguration.getBaseServerAssetsURL();
		return (base.endsWith("/") ? base : base + "/") + mRelativePath;
	}

	public String getFileName() {
		return mRelativePath.substring(mRelativePath.lastIndexOf('/') + 1);
	}

	public String getMd5() {
		return mMd5;
	}

	public int getAttemptCount() {
		return mAttemptCount;
	}

	public void incrementAttemptCount() {
		mAttemptCount++;
	}

	public PatcherConfiguration getPatcherConfiguration() {
		return mConfiguration;
	}
}
