package com.meldelix.sdk.patch.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a deferred patch needs to be applied later: the folder to clean, the files that belong to
 * the patch and the files waiting in scratch space.
 */
public class DeferredParams implements Serializable {

	private static final long              serialVersionUID = 1L;

	private final String                   mFolder;
	private final HashMap<String, PatcherFile> mCompleteFiles;
	private final ArrayList<PatcherFile>   mReadyFiles;

	public DeferredParams(String folder, Map<String, PatcherFile> completeFiles, List<PatcherFile> readyFiles) {
		mFolder = folder;
		mCompleteFiles = new HashMap<String, PatcherFile>(completeFiles);
		mReadyFiles = new ArrayList<PatcherFile>(readyFiles);
	}

	public String getFolder() {
		return mFolder;
	}

	public Map<String, PatcherFile> getCompleteFiles() {
		return mCompleteFiles;
	}

	public List<PatcherFile> getReadyFiles() {
		return mReadyFiles;
	}
}
