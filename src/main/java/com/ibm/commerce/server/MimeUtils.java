/*
 * Maps a file name to a content type in two steps: getFilenameExt cuts out the extension, then the
 * map asks the platform FileNameMap about a made-up file name with that extension. The map works
 * out each value when asked and stores nothing, so its entry set is empty even though get answers.
 */
package com.ibm.commerce.server;

import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The content types of files by their extension, as the platform's table of content types gives
 * them.
 */
public final class MimeUtils {

	private static final FileNameMap FILE_NAME_MAP = URLConnection.getFileNameMap();

	/**
	 * The content type of an extension (with its dot, ".xml"); null for an extension the table does
	 * not know. Only looked up by key.
	 */
	public static final Map extensionToContentType = new AbstractMap() {

		public Object get(Object extension) {
			if (!(extension instanceof String)) {
				return null;
			}
			// The extension is lowercased and prefixed with "file" so the table sees a whole file
			// name; ".XML" is asked as "file.xml".
			return FILE_NAME_MAP.getContentTypeFor("file" + ((String) extension).toLowerCase(Locale.ENGLISH));
		}

		public boolean containsKey(Object extension) {
			return get(extension) != null;
		}

		public Set entrySet() {
			return Collections.EMPTY_SET;
		}
	};

	private MimeUtils() {
	}

	/**
	 * @return the extension of the file name with its dot (".xml"), or null when the name has none
	 */
	public static String getFilenameExt(String filename) {
		if (filename == null) {
			return null;
		}
		int dot = filename.lastIndexOf('.');
		int separator = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
		// Rejects a dot that lies before the last separator and a trailing dot: "dir.v1/readme"
		// and "name." give null, while "a/b.txt" gives ".txt".
		if (dot < 0 || dot < separator || dot == filename.length() - 1) {
			return null;
		}
		return filename.substring(dot);
	}

	/**
	 * @return the content type of the file by its extension, or null when it has none or the
	 *         extension is not known
	 */
	public static String getContentTypeFromFilename(String filename) {
		String extension = getFilenameExt(filename);
		return extension == null ? null : (String) extensionToContentType.get(extension);
	}
}
