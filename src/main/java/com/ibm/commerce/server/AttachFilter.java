/*
 * Opens the uploaded file as a ZIP archive, walks its entries and compares each file's extension,
 * taken from the last path segment, with the comma-separated accepted list. The first rejected
 * entry stops the walk. The answer is a string, either ACCEPTED or a dot followed by the rejected
 * extension, so callers compare it with ACCEPTED. The archive is closed in the finally block on
 * every path, including a failed read.
 */
package com.ibm.commerce.server;

import com.ibm.commerce.ras.ECTrace;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Checks the content of an uploaded archive (a JAR or ZIP file): every file in it must have one of
 * the file extensions the upload accepts.
 */
public class AttachFilter {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = "com.ibm.commerce.server.AttachFilter";

	/** What inspect answers when every file of the archive is accepted. */
	public static final String ACCEPTED = "true";

	private AttachFilter() {
	}

	/**
	 * Checks the files of an archive against the accepted extensions.
	 * @param archive the uploaded archive
	 * @param supportedExt the accepted extensions, comma separated (with or without the dot)
	 * @return "true" if every file of the archive has an accepted extension; otherwise "." and the
	 *         extension of the first file that has none of them (or "." alone for a file without an
	 *         extension, or for an archive that cannot be read)
	 */
	public static String inspect(File archive, String supportedExt) {
		final String METHODNAME = "inspect";
		ZipFile zip = null;
		try {
			// ZipFile reads JAR files as well, since a JAR is a ZIP archive.
			zip = new ZipFile(archive);
			for (Enumeration entries = zip.entries(); entries.hasMoreElements();) {
				ZipEntry entry = (ZipEntry) entries.nextElement();
				// Directory entries carry no extension and are not checked.
				if (entry.isDirectory()) {
					continue;
				}
				String name = entry.getName();
				// Both separators are looked for, so an entry written as a\b.txt still gives
				// b.txt, and a dot in a folder name such as v1.0/readme is ignored.
				int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
				String fileName = name.substring(slash + 1);
				int dot = fileName.lastIndexOf('.');
				// A name without a dot gives an empty extension, which isSupported always rejects;
				// an entry README returns ".".
				String ext = dot < 0 ? "" : fileName.substring(dot + 1);
				if (!isSupported(ext, supportedExt)) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "file " + name + " has no accepted extension");
					return "." + ext;
				}
			}
			return ACCEPTED;
		} catch (IOException e) {
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "archive " + archive + " cannot be read: " + e);
			// An unreadable or non-ZIP file is answered like a file without an extension.
			return ".";
		} finally {
			if (zip != null) {
				try {
					zip.close();
				} catch (IOException e) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "archive not closed: " + e);
				}
			}
		}
	}

	private static boolean isSupported(String ext, String supportedExt) {
		// A null accepted list rejects every file, so any archive holding a file fails.
		if (ext.length() == 0 || supportedExt == null) {
			return false;
		}
		StringTokenizer tokenizer = new StringTokenizer(supportedExt, ",");
		while (tokenizer.hasMoreTokens()) {
			String supported = tokenizer.nextToken().trim();
			// The leading dot is dropped, so ".jpg" and "jpg" in the list both accept an entry
			// photo.JPG, since the compare ignores case.
			if (supported.startsWith(".")) {
				supported = supported.substring(1);
			}
			if (supported.equalsIgnoreCase(ext)) {
				return true;
			}
		}
		return false;
	}
}
