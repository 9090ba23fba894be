package com.ibm.commerce.tools.util;

import com.ibm.commerce.tools.common.Configuration;

import java.util.Hashtable;
import java.util.Locale;

/**
 * This class maintains a list of ResourceBundleReader indexed by the
 * file name and locale.  Given a locale and a file name one can lookup
 * the appropriate ResourceBundleReader using this class.
 */
public class ResourceBundleDirectory {

	/////////////////////////////////////////////////////////////////////
	// Constructor

	private ResourceBundleDirectory()
	{
	}

	/////////////////////////////////////////////////////////////////////
	// Public methods

	/**
	 * Retrieve a ResourceBundleReader from this directory for the
	 * configured locale.
	 * @param filename the fully qualified name of the property file
	 * @return a named ResourceBundleReader, created if not yet present
	 */
	public static final ResourceBundleReader lookup(String filename)
	{
		return lookup(filename, Configuration.getLocale());
	}

	/**
	 * Retrieve a ResourceBundleReader from this directory.
	 * @param filename the fully qualified name of the property file
	 * @param locale a legal, resolved locale
	 * @return a named ResourceBundleReader, created if not yet present
	 */
	public static final ResourceBundleReader lookup(String filename, Locale locale) {
		// The key joins the file name and locale, for example "a.b.Msgs_fr_FR"; the default locale
		// comes from Configuration in the overload above.
		String key = filename + "_" + locale;
		ResourceBundleReader reader = (ResourceBundleReader) directory.get(key);

		// The null check is outside the lock, so two threads can each build a reader and the last
		// put wins; both readers are still usable.
		if(reader == null) {
			synchronized(directory) {
				reader = new ResourceBundleReader(filename, locale);
				directory.put(key, reader);
			}
		}
		return reader;
	}

	/////////////////////////////////////////////////////////////////////
	// Private members

	private static Hashtable directory = new Hashtable();
}
