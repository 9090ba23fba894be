package com.ibm.commerce.tools.util;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * This class implements lock free data retrieval into resource bundle files.
 */

public class ResourceBundleReader {
	private Properties model;
	private File propertyFile;
	private long last_parse_time;

	/////////////////////////////////////////////////////////////////////
	// Constructor

	/**
	 * Constructor.
	 * @param filename the fully qualified name of the property file
	 * @param locale a legal, resolved locale
	 */
	public ResourceBundleReader(String filename, Locale locale) {
		// Development mode reads the .properties file from disk so that edits show up; otherwise
		// the bundle is copied into model once.
		if (Configuration.isDevelopmentMode()) {
			// Convert file qualified file name into a local specific file name.
			String propertyFileName =
				Util.replace(filename, ".", File.separator)
					+ "_"
					+ locale
					+ ".properties";

			// Find the file.
			String pathName = Configuration.getResourceBundlePath();
			propertyFile = Util.findFile(propertyFileName, pathName);
			if (propertyFile == null) {
				Log.info(
					Errors.get(
						"PROPERTY_FILE_NOT_FOUND",
						filename,
						propertyFileName));
				// If no file exists for the locale, the base file with no locale suffix is tried.
				propertyFileName =
					Util.replace(filename, ".", File.separator)
						+ ".properties";
				propertyFile = Util.findFile(propertyFileName, pathName);
				if (propertyFile == null) {
					Log.error(
						Errors.get(
							"PROPERTY_FILE_NOT_FOUND",
							filename,
							propertyFileName));
				}
			}
		} else {
			model = new Properties();
			try {
				ResourceBundle b = ResourceBundle.getBundle(filename, locale);
				for (Enumeration keys = b.getKeys(); keys.hasMoreElements();) {
					Object key = keys.nextElement();
					Object value = b.getObject(key.toString());

					model.put(key, value);
				}
			} catch (MissingResourceException e) {
				Log.error(
					Errors.get("ERROR_LOAD_BUNDLE", filename, locale),
					e);
			}
		}
	}

	/////////////////////////////////////////////////////////////////////
	// Public Methods

	/**
	 * Return the data in this properties file as a Hashtable.
	 */
	public Hashtable read() {
		// In development mode this reparses the file when its timestamp changes. Outside that mode
		// model is already set, so this is skipped.
		if (model == null || Configuration.isDevelopmentMode()) {
			if (propertyFile.lastModified() != last_parse_time) {
				model = new Properties();
				try {
					FileInputStream fis =
						new FileInputStream(propertyFile);
					model.load(fis);
					fis.close();
					// The timestamp is saved only after a load succeeds, so a failed load is tried
					// again on the next read.
					last_parse_time = propertyFile.lastModified();
				} catch (Throwable th) {
					Log.error(
						Errors.get(
							"ERROR_LOAD_PROPERTY_FILE",
							propertyFile),
						th);
				}
			}
		}
		return model;
	}

	/**
	 * Has the model changed?
	 */
	public final boolean isModelChanged() {
		// Check the current time stamp.
		if (propertyFile.lastModified() == last_parse_time) {
			return false;
		}
		return true;
	}
}
