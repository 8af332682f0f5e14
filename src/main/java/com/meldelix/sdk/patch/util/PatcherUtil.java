package com.meldelix.sdk.patch.util;

import com.meldelix.core.localstorage.LocalStorage;
import com.meldelix.core.localstorage.fileaccess.FileAccess;
import com.meldelix.sdk.patch.Patcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Path, URL and digest helpers of the Patcher.
 */
public final class PatcherUtil {

	private PatcherUtil() {
	}

	/**
	 * @return where patched files are stored
	 */
	public static FileAccess.Location getFileType() {
		return Patcher.INSTANCE.isUseExternalStore() ? FileAccess.Location.EXTERNAL : FileAccess.Location.INTERNAL;
	}

	/**
	 * @return where the patcher keeps its own state
	 */
	public static FileAccess.Location getCacheType() {
		return FileAccess.Location.CACHE;
	}

	/**
	 * @return the lowercase hex MD5 of the file, or "" if it can't be read
	 */
	public static String calculateMd5HexDigest(File file) {
		try {
			final MessageDigest digest = MessageDigest.getInstance("MD5");
			final InputStream in = new FileInputStream(file);
			try {
				final byte[] buffer = new byte[8192];
				int read;
				while ((read = in.read(buffer)) != -1) {
					digest.update(buffer, 0, read);
				}
			}
			finally {
				in.close();
			}
			final StringBuilder hex = new StringBuilder();
			for (byte b : digest.digest()) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		}
		catch (IOException e) {
			return "";
		}
		catch (NoSuchAlgorithmException e) {
			return "";
		}
	}

	/**
	 * @return the last segment of a URL or path
	 */
	public static String getFile(String url) {
		return url.substring(url.lastIndexOf('/') + 1);
	}

	/**
	 * @return the URL or path without its last segment and without a trailing "/"
	 */
	public static String getRoot(String url) {
		final int slash = url.lastIndexOf('/');
		return (slash < 0) ? "" : url.substring(0, slash);
	}

	public static boolean isServerURL(String path) {
		return path != null && (path.startsWith("http://") || path.startsWith("https://"));
	}

	/**
	 * @param folder
	 *            a folder relative to the storage root of the patched files
	 * @return absolute paths of all directories below it, at any depth
	 */
	public static List<String> enumerateDirectories(String folder) {
		final List<String> directories = new ArrayList<String>();
		collectDirectories(LocalStorage.INSTANCE.getFileAccessManager().getFileObject(folder, getFileType()), directories);
		return directories;
	}

	private static void collectDirectories(File folder, List<String> directories) {
		final File[] children = (folder != null) ? folder.listFiles() : null;
		if (children != null) {
			for (File child : children) {
				if (child.isDirectory()) {
					directories.add(child.getAbsolutePath());
					collectDirectories(child, directories);
				}
			}
		}
	}

	/**
	 * @return absolute paths of the files directly in the directory
	 */
	public static List<String> enumerateFiles(String absoluteFolder) {
		final List<String> files = new ArrayList<String>();
		final File[] children = new File(absoluteFolder).listFiles();
		if (children != null) {
			for (File child : children) {
				if (child.isFile()) {
					files.add(child.getAbsolutePath());
				}
			}
		}
		return files;
	}

	/**
	 * @return path less the base it starts with
	 */
	public static String getPathRelativeTo(String path, String base) {
		return path.startsWith(base) ? path.substring(base.length()) : path;
	}
}
