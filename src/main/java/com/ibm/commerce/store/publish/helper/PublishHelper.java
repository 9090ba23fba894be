/*
 * Copying walks a folder tree recursively: copyFolder lists a folder, creates the destination on
 * demand, recurses into sub folders and hands each file to copyFile, while copy and copyLocale
 * resolve names within one directory before delegating. deleteFile walks the same way but removes
 * children before their parent. Failures are never thrown: a missing source or a failed delete is
 * only traced, and a copy error is printed.
 */
package com.ibm.commerce.store.publish.helper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

/**
 * File operations used while the initial store data is generated from the data template folder:
 * copying folders and files, making the store locale's copy of a locale file, and deleting folders.
 */
public class PublishHelper {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private final static String CLASSNAME = PublishHelper.class.getName();

	private final static Logger LOGGER = LoggingHelper.getLogger(PublishHelper.class);

	/**
	 * Copies the contents of the source folder into the destination folder, sub folders included;
	 * existing files are replaced. A missing source folder copies nothing.
	 */
	public static void copyFolder(File source, File destination) {
		final String METHODNAME = "copyFolder";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { source, destination });
		}
		// listFiles returns null both when the source does not exist and when it is not a
		// directory, so either case ends the copy here.
		File[] files = source.listFiles();
		if (files == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(Level.ALL, "Source folder does not exist: " + source.getAbsolutePath());
			}
			return;
		}
		// mkdirs also creates missing parents, so the destination may lie several levels below an
		// existing folder.
		if (!destination.exists()) {
			destination.mkdirs();
		}
		for (File file : files) {
			File target = new File(destination, file.getName());
			if (file.isDirectory()) {
				copyFolder(file, target);
			} else {
				copyFile(file, target);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Copies the file (or folder) named from to the name to, both in the given directory.
	 */
	public static void copy(String from, String to, File dir) {
		File source = new File(dir, from);
		File target = new File(dir, to);
		if (!source.exists()) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(Level.ALL, "File to copy does not exist: " + source.getAbsolutePath());
			}
			return;
		}
		if (source.isDirectory()) {
			copyFolder(source, target);
		} else {
			copyFile(source, target);
		}
	}

	/**
	 * Makes the store locale's copy of a file of the default locale in the given directory: the
	 * file name holds the default locale (en_US), the copy holds the store locale in its place.
	 * Nothing is copied for the default locale itself.
	 */
	public static void copyLocale(String fileName, String locale, File dir) {
		if (locale == null || locale.equals(StorePublishConstants.DEFAULT_LOCALE)
				|| fileName.indexOf(StorePublishConstants.DEFAULT_LOCALE) < 0) {
			return;
		}
		// String.replace swaps every occurrence of the default locale in the name, not only the
		// first.
		copy(fileName, fileName.replace(StorePublishConstants.DEFAULT_LOCALE, locale), dir);
	}

	/**
	 * Deletes the file, or the folder with all it holds.
	 */
	public static void deleteFile(File file) {
		// A plain file lists as null, so only folders recurse; children go first because a folder
		// must be empty to be deleted.
		File[] files = file.listFiles();
		if (files != null) {
			for (File child : files) {
				deleteFile(child);
			}
		}
		if (!file.delete() && LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.log(Level.ALL, "Could not delete " + file.getAbsolutePath());
		}
	}

	private static void copyFile(File source, File target) {
		try {
			// getParentFile is null for a bare relative name, and then no folder is made.
			if (target.getParentFile() != null && !target.getParentFile().exists()) {
				target.getParentFile().mkdirs();
			}
			Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			// The error is printed and swallowed, so the caller goes on with the remaining files.
			e.printStackTrace();
		}
	}
}
