package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.ContentRetrieverMessageKeys;
import com.ibm.commerce.foundation.dataload.exception.FeedConfigurationException;
import com.ibm.commerce.util.nc_crypt;

import java.io.File;
import java.util.logging.Logger;

/**
 * Helpers for the files and values of the data load's configuration: the absolute path of a file
 * the configuration names, and the passwords it holds encrypted.
 */
public class XMLConfigHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = XMLConfigHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(XMLConfigHelper.class);

	private XMLConfigHelper() {
	}

	/**
	 * @param astrFileName
	 *            a file of the configuration, absolute or relative to the directory the load runs
	 *            in
	 * @return its absolute path
	 */
	public static String getAbsolutePath(String astrFileName) {
		return new File(astrFileName).getAbsolutePath();
	}

	/**
	 * Decrypts a password of the configuration, which holds it encrypted with the key of the
	 * instance.
	 * 
	 * @param astrEncryptedPassword
	 *            the password as the configuration holds it, may be null
	 * @param astrPasswordName
	 *            what the password is for, for the error
	 * @return the password, null when none is given
	 * @throws FeedConfigurationException
	 *             _ERR_DECRYPT_PASSWORD when the password cannot be decrypted
	 */
	public static String handlePassword(String astrEncryptedPassword, String astrPasswordName)
			throws FeedConfigurationException {
		final String METHODNAME = "handlePassword"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrPasswordName);
		}
		String password = null;
		if (astrEncryptedPassword != null) {
			password = nc_crypt.decrypt(astrEncryptedPassword, null);
			if (password == null) {
				throw new FeedConfigurationException(ContentRetrieverMessageKeys._ERR_DECRYPT_PASSWORD,
						new Object[] { astrPasswordName }, CLASSNAME, METHODNAME);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return password;
	}
}
