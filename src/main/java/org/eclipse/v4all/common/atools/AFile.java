package org.eclipse.v4all.common.atools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers. They report failures by their return value and never throw, because they are
 * also used from catch blocks (V4ALLPlugin.logToFile).
 */
public class AFile {

	/**
	 * Reads the whole file in the platform encoding.
	 *
	 * @param file the file to read
	 * @return the content, or null when the file is missing or cannot be read
	 */
	public static String loadFileAsString(File file) {
		if (!file.isFile()) {
			return null;
		}
		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			byte[] buffer = new byte[(int) file.length()];
			int read = 0;
			while (read < buffer.length) {
				int n = in.read(buffer, read, buffer.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
			return new String(buffer, 0, read);
		} catch (IOException e) {
			return null;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Overwrites the file with the content, creating missing parent folders first.
	 *
	 * @param file the file to write
	 * @param content the new content
	 * @return false when writing failed
	 */
	public static boolean saveFile(File file, String content) {
		FileOutputStream out = null;
		try {
			File parent = file.getAbsoluteFile().getParentFile();
			if (parent != null && !parent.exists()) {
				parent.mkdirs();
			}
			out = new FileOutputStream(file);
			out.write(content.getBytes());
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Same as {@link #saveFile(File, String)} for a path string.
	 */
	public static boolean saveFile(String path, String content) {
		return saveFile(new File(path), content);
	}
}
