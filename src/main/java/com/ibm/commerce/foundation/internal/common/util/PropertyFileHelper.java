/*
 * Loads a whole properties file from the file system once, in the constructor, into an in-memory
 * Properties object; getValue then returns trimmed values and getDecryptedValue passes a trimmed
 * value through nc_crypt.decrypt. A file that cannot be opened or read stops construction with an
 * application exception.
 */
package com.ibm.commerce.foundation.internal.common.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.util.nc_crypt;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Reads a properties file, such as the password file that the command line utilities take, and
 * gives its values.
 */
public class PropertyFileHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = PropertyFileHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(PropertyFileHelper.class);

	/**
	 * The properties of the file.
	 */
	private final Properties iProperties = new Properties();

	/**
	 * Reads a properties file.
	 * 
	 * @param astrFileName
	 *            the file
	 * @throws FoundationApplicationException
	 *             _ERR_READING_PROPERTY_FILE when the file cannot be read
	 */
	public PropertyFileHelper(String astrFileName) throws FoundationApplicationException {
		final String METHODNAME = "PropertyFileHelper(String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrFileName);
		}
		InputStream in = null;
		try {
			in = new FileInputStream(astrFileName);
			iProperties.load(in);
		} catch (IOException e) {
			// A missing file (FileNotFoundException) and a read error both end here, with the file
			// name and the I/O message as the two message parameters.
			throw new FoundationApplicationException("_ERR_READING_PROPERTY_FILE", new Object[] { astrFileName, //$NON-NLS-1$
					e.getMessage() }, CLASSNAME, METHODNAME, e);
		} finally {
			// The stream is null when opening failed, so only an opened stream is closed, on
			// success and failure alike.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// the file was read; nothing is lost
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @param astrKey
	 *            the key
	 * @return the value of the key, trimmed, or null when the file does not have the key
	 */
	public String getValue(String astrKey) {
		String value = iProperties.getProperty(astrKey);
		// Properties already drops the whitespace before a value but keeps what follows it, so
		// trim removes trailing spaces: "pwd=abc  " gives "abc".
		return value == null ? null : value.trim();
	}

	/**
	 * @param astrKey
	 *            the key of an encrypted value, such as a password
	 * @return the value of the key, decrypted, or null when the file does not have the key
	 */
	public String getDecryptedValue(String astrKey) {
		String value = getValue(astrKey);
		// Decryption works on the trimmed value, so trailing spaces after the encrypted text in
		// the file never reach nc_crypt.decrypt.
		return value == null ? null : nc_crypt.decrypt(value, null);
	}
}
