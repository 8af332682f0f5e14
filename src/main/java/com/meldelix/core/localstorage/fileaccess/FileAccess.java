package com.meldelix.core.localstorage.fileaccess;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * File operations on the app's storage. Paths are relative to the root of a location and start
 * with "/".
 */
public class FileAccess {

	public enum Location {
		INTERNAL, EXTERNAL, CACHE
	}

	private Context mContext;

	public void init(Context context) {
		mContext = (context.getApplicationContext() != null) ? context.getApplicationContext() : context;
	}

	private File getRoot(Location location) {
		if (location == Location.CACHE) {
			return mContext.getCacheDir();
		}
		final File external = (location == Location.EXTERNAL) ? mContext.getExternalFilesDir(null) : null;
		return (external != null) ? external : mContext.getFilesDir();
	}

	/**
	 * @return the file at path, the root itself for "/" or "", or null before init
	 */
	public File getFileObject(String path, Location location) {
		if (mContext == null) {
			return null;
		}
		final File root = getRoot(location);
		return (path == null || path.length() == 0 || path.equals("/")) ? root : new File(root, path);
	}

	public boolean moveFile(String from, String to, boolean overwrite, Location location) {
		final File source = getFileObject(from, location);
		final File target = getFileObject(to, location);
		if (source == null || target == null || source.exists() == false || (target.exists() && overwrite == false)) {
			return false;
		}
		target.getParentFile().mkdirs();
		target.delete();
		return source.renameTo(target);
	}

	/**
	 * @return false if nothing was deleted
	 */
	public boolean delete(String path, Location location, boolean recursive) {
		final File file = getFileObject(path, location);
		return file != null && deleteFile(file, recursive);
	}

	private boolean deleteFile(File file, boolean recursive) {
		final File[] children = file.listFiles();
		if (recursive && children != null) {
			for (File child : children) {
				deleteFile(child, true);
			}
		}
		return file.delete();
	}

	public boolean saveToFile(String path, InputStream in, Location location) throws IOException {
		final File file = getFileObject(path, location);
		if (file == null) {
			return false;
		}
		file.getParentFile().mkdirs();
		final OutputStream out = new FileOutputStream(file);
		try {
			final byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
		}
		finally {
			out.close();
		}
		return true;
	}

	public boolean saveToFile(String path, String content, Location location) throws IOException {
		return saveToFile(path, new ByteArrayInputStream(content.getBytes("UTF-8")), location);
	}

	/**
	 * @return the object written at path, or null if there is none or it can't be read
	 */
	public Object readObject(String path, Location location) {
		final File file = getFileObject(path, location);
		if (file == null || file.isFile() == false) {
			return null;
		}
		try {
			final ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
			try {
				return in.readObject();
			}
			finally {
				in.close();
			}
		}
		catch (IOException e) {
			return null;
		}
		catch (ClassNotFoundException e) {
			return null;
		}
	}

	public boolean writeObject(String path, Serializable object, Location location) {
		final File file = getFileObject(path, location);
		if (file == null) {
			return false;
		}
		file.getParentFile().mkdirs();
		try {
			final ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
			try {
				out.writeObject(object);
			}
			finally {
				out.close();
			}
			return true;
		}
		catch (IOException e) {
			return false;
		}
	}
}
