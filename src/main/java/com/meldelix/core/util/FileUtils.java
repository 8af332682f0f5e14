package com.meldelix.core.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * File helpers.
 */
public final class FileUtils {

	private FileUtils() {
	}

	/**
	 * @return the file's bytes, or an empty array if it can't be read
	 */
	public static byte[] readFromFile(File file) {
		try {
			return Files.readAllBytes(file.toPath());
		}
		catch (IOException e) {
			return new byte[0];
		}
	}
}
