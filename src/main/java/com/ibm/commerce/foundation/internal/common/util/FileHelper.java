/*
 * Locates configuration directories and files through the class path. Lookups ask the thread's
 * context class loader, or this class's loader when there is none; a directory is found only when
 * its URL is a file: URL, so directories inside jars give null. The custom directories come from
 * system properties, the extension and feature pack directories are handed back as given, and
 * formatURI turns file paths into file: URI strings.
 */
package com.ibm.commerce.foundation.internal.common.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.File;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.logging.Logger;

/**
 * Finds the configuration directories and files of the components. The configuration directory
 * is the "config" directory on the class path; each component has its directory there, named by
 * the component identifier, with the extension (-ext) and feature pack (-fep) directories beside it.
 */
public class FileHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = FileHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(FileHelper.class);

	/**
	 * The name of the configuration directory on the class path.
	 */
	private static final String CONFIG_DIRECTORY = "config"; //$NON-NLS-1$

	/**
	 * The system property that names the directory of the configuration of this environment.
	 */
	private static final String CUSTOM_CONFIGURATION_DIRECTORY_PROPERTY = "com.ibm.commerce.foundation.customConfigurationDirectory"; //$NON-NLS-1$

	/**
	 * The system property that names the directory of the custom XML files.
	 */
	private static final String CUSTOM_XML_DIRECTORY_PROPERTY = "com.ibm.commerce.foundation.customXmlDirectory"; //$NON-NLS-1$

	private static final String FILE_SCHEME = "file:"; //$NON-NLS-1$

	/**
	 * The names of the files of one directory that a filter accepted, with the directory.
	 */
	public static class FileList {

		private File iDirectoryPath;

		private String[] iFileNames;

		/**
		 * Package-private, so FileLists are made only by getFileNamesUnderDirectory.
		 */
		FileList(File aDirectoryPath, String[] aFileNames) {
			iDirectoryPath = aDirectoryPath;
			iFileNames = aFileNames;
		}

		/**
		 * @return the directory
		 */
		public File getDirectoryPath() {
			return iDirectoryPath;
		}

		/**
		 * @return the names of the accepted files, never null
		 */
		public String[] getFileNames() {
			return iFileNames;
		}
	}

	private static ClassLoader getClassLoader() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		return loader != null ? loader : FileHelper.class.getClassLoader();
	}

	/**
	 * Returns the directory of a class path resource, or null when the resource is not a directory
	 * of the file system.
	 */
	private static File getResourceDirectory(String astrResourceName) {
		URL url = getClassLoader().getResource(astrResourceName);
		// A missing resource, or one inside a jar or behind another non-file protocol, has no
		// directory in the file system, so null is returned.
		if (url == null || !"file".equals(url.getProtocol())) { //$NON-NLS-1$
			return null;
		}
		try {
			// toURI decodes escapes such as %20, so a class path entry whose path holds spaces
			// still maps to the right folder; a plain file gives null.
			File dir = new File(url.toURI());
			return dir.isDirectory() ? dir : null;
		} catch (URISyntaxException e) {
			// When the URL is not a valid URI, for example because it holds a raw space, its path
			// is used as it stands.
			return new File(url.getPath());
		}
	}

	/**
	 * @return the path of the configuration directory on the class path, or null when there is none
	 */
	public static String getCommerceConfigDirectory() {
		File dir = getResourceDirectory(CONFIG_DIRECTORY);
		// Back slashes become forward slashes, so a Windows path such as C:\wc\config is returned
		// as C:/wc/config.
		String path = dir == null ? null : dir.getAbsolutePath().replace('\\', '/');
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getCommerceConfigDirectory", "config directory: " + path); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return path;
	}

	/**
	 * @param astrComponentId
	 *            the component
	 * @param astrDefaultExtDirectory
	 *            the extension directory beside the component's directory
	 * @return the extension directory of the component
	 */
	public static String getExtConfigurationDirectory(String astrComponentId, String astrDefaultExtDirectory) {
		// Returns the caller's default directory unchanged, as getFepConfigurationDirectory does.
		return astrDefaultExtDirectory;
	}

	/**
	 * @param astrComponentId
	 *            the component
	 * @param astrDefaultFepDirectory
	 *            the feature pack directory beside the component's directory
	 * @return the feature pack directory of the component
	 */
	public static String getFepConfigurationDirectory(String astrComponentId, String astrDefaultFepDirectory) {
		return astrDefaultFepDirectory;
	}

	/**
	 * @return the directory of the configuration of this environment, named by the system property
	 *         com.ibm.commerce.foundation.customConfigurationDirectory, or null
	 */
	public static String getCustomConfigurationDirectory() {
		return System.getProperty(CUSTOM_CONFIGURATION_DIRECTORY_PROPERTY);
	}

	/**
	 * @return the directory of the custom XML files, named by the system property
	 *         com.ibm.commerce.foundation.customXmlDirectory, or null
	 */
	public static String getCustomXmlDirectory() {
		return System.getProperty(CUSTOM_XML_DIRECTORY_PROPERTY);
	}

	/**
	 * Turns a file path into a file URI string: back slashes become slashes and spaces %20. A
	 * string that is already a file URI is returned as it is.
	 * 
	 * @param astrPath
	 *            the path
	 * @return the URI string
	 */
	public static String formatURI(String astrPath) {
		// A null path comes back as null, and a string that already starts with file: is not
		// encoded a second time.
		if (astrPath == null || astrPath.startsWith(FILE_SCHEME)) {
			return astrPath;
		}
		// Only back slashes and spaces are changed; other characters that a URI would escape are
		// kept.
		String path = astrPath.replace('\\', '/').replace(" ", "%20"); //$NON-NLS-1$ //$NON-NLS-2$
		// A path without a leading slash gets one: C:\My Dir\a.xml becomes C:/My%20Dir/a.xml and
		// then file:/C:/My%20Dir/a.xml, while /opt/wc/a.xml becomes file:/opt/wc/a.xml.
		return path.startsWith("/") ? FILE_SCHEME + path : FILE_SCHEME + "/" + path; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Lists the files of a directory on the class path that the filter accepts.
	 * 
	 * @param astrDirectory
	 *            the directory, relative to the class path, for example config/com.ibm.commerce.catalog
	 * @param aFilter
	 *            the filter
	 * @return the accepted files, or null when the class path has no such directory
	 */
	public static FileList getFileNamesUnderDirectory(String astrDirectory, FilenameFilter aFilter) {
		// The class loader expects slash-separated names, so back slashes are changed first; a
		// directory that is absent or inside a jar makes the method return null.
		File dir = getResourceDirectory(astrDirectory.replace('\\', '/'));
		if (dir == null) {
			return null;
		}
		// File.list returns null on an I/O error; that becomes an empty array so getFileNames
		// never gives null, while a missing directory was already reported as null above.
		String[] names = dir.list(aFilter);
		return new FileList(dir, names == null ? new String[0] : names);
	}

	/**
	 * @param astrFileName
	 *            the file, relative to the class path
	 * @return the contents of the file, or null when the class path has no such file
	 */
	public static InputStream readFileFromClassPath(String astrFileName) {
		// Unlike the directory lookup, this also finds files inside jars, because the resource is
		// read as a stream rather than as a file.
		return getClassLoader().getResourceAsStream(astrFileName.replace('\\', '/'));
	}
}
