package com.meldelix.sdk.patch.task;

import com.meldelix.core.localstorage.fileaccess.FileAccess;
import com.meldelix.sdk.patch.PatcherError;
import com.meldelix.sdk.patch.model.PatcherFile;
import com.meldelix.sdk.patch.util.PatcherUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Works through one TOC. The TOC is plain text, one entry a line:
 * 
 * <pre>
 * # comment
 * &lt;md5 hex&gt;  &lt;relative/path&gt;  [device type]
 * -           &lt;nested&gt;.toc
 * </pre>
 * 
 * "-" stands for no MD5 (no check; a nested TOC has none). An entry with a device type is used only
 * on that device type. A leading "*" of the path (md5sum's binary marker) is dropped. Each entry is
 * patched as a nested TOC, validated when the local copy matches its MD5, or fetched.
 */
public class TocTask extends BaseTask {

	private static final String             NO_MD5 = "-";

	private final String                    mContent;
	private final PatcherFile               mToc;
	private final FileAccess                mFileAccess;
	private final BaseTask.PatcherDelegate  mDelegate;
	private final String                    mDeviceType;

	public TocTask(String content, PatcherFile toc, FileAccess fileAccess, BaseTask.PatcherDelegate delegate, boolean fetchHashedFiles, boolean enableFingerprinting, String deviceType) {
		mContent = content;
		mToc = toc;
		mFileAccess = fileAccess;
		mDelegate = delegate;
		mDeviceType = deviceType;
	}

	@Override
	public void run() {
		final List<PatcherFile> entries = parse();
		if (entries == null) {
			mDelegate.onFileFailed(mToc, PatcherError.TYPE.PROCESSING_ERROR);
			return;
		}

		mDelegate.onEntriesFound(entries.size());

		for (PatcherFile entry : entries) {
			if (isCancelled()) {
				return;
			}
			if (entry.isToc()) {
				mDelegate.patchToc(entry);
			}
			else if (isValid(entry)) {
				mDelegate.onFileValidated(entry);
			}
			else {
				mDelegate.fetch(entry);
			}
		}

		mDelegate.saveNestedToc(mToc, mContent);
		mDelegate.onFileUpdated(mToc);
	}

	/**
	 * @return the entries for this device type, or null if a line is not an entry
	 */
	private List<PatcherFile> parse() {
		final List<PatcherFile> entries = new ArrayList<PatcherFile>();
		for (String line : mContent.split("\r?\n")) {
			line = line.trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			final String[] columns = line.split("\\s+");
			if (columns.length < 2 || columns.length > 3) {
				return null;
			}
			if (columns.length == 3 && columns[2].equals(mDeviceType) == false) {
				continue;
			}
			final String path = columns[1].startsWith("*") ? columns[1].substring(1) : columns[1];
			final String md5 = NO_MD5.equals(columns[0]) ? null : columns[0];
			entries.add(new PatcherFile(mToc.getPatcherConfiguration(), path, md5));
		}
		return entries;
	}

	private boolean isValid(PatcherFile entry) {
		if (entry.getMd5() == null) {
			return false;
		}
		final File local = mFileAccess.getFileObject(entry.getLocalPath(), PatcherUtil.getFileType());
		return local != null && local.isFile() && entry.getMd5().equalsIgnoreCase(PatcherUtil.calculateMd5HexDigest(local));
	}
}
