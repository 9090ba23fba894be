/*
 * Accepts a file name only when the text from its last dot onward exactly equals the configured
 * extension, with case sensitivity. A leading dot is added to the extension if it is missing, and
 * names without a dot are rejected.
 */
package com.ibm.commerce.config.components;

import java.io.File;
import java.io.FilenameFilter;

public class FileExtensionFilter implements FilenameFilter {

	String extension;

	public FileExtensionFilter(String exten) {
		if (!exten.startsWith(".")) {
			exten = new StringBuffer(".").append(exten).toString();
		}
		extension = exten.trim();
	}

	public boolean accept(File dir, String name) {
		new File(new StringBuffer().append(dir).append(File.separator).append(name).toString());
		int extPos = name.lastIndexOf(".");
		if (extPos != -1) {
			return name.substring(extPos).equals(extension);
		} else {
			return false;
		}
	}

}
