package com.ibm.commerce.foundation.dataload.util;

import com.ibm.commerce.foundation.common.config.FoundationConfiguration;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSystemException;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.key.CreateKeyException;
import com.ibm.commerce.key.ECKeyManager;

import commonj.sdo.DataObject;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * Helpers of the data load: the text of data objects, messages and exceptions for the trace and
 * the reports, times in seconds, and whether the load runs stand-alone.
 */
public class DataLoadHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final Logger LOGGER = LoggingHelper.getLogger(DataLoadHelper.class);

	/**
	 * @param astrTableName
	 *            the table, as the key manager names it (KEYS.TABLENAME)
	 * @return the next primary key of the table from the key manager
	 * @throws DataLoadSystemException
	 *             _ERR_KEY_GENERATION when the key manager cannot give a key
	 */
	public static Long getNextKey(String astrTableName) throws DataLoadException {
		try {
			return ECKeyManager.singleton().getNextKey(astrTableName);
		} catch (CreateKeyException e) {
			throw new DataLoadSystemException("_ERR_KEY_GENERATION", new Object[] { astrTableName }, //$NON-NLS-1$
					DataLoadHelper.class.getName(), "getNextKey", e); //$NON-NLS-1$
		}
	}

	/**
	 * @param aDataObject
	 *            the data object
	 * @return its XML, for the trace
	 */
	public static String printDataObject(DataObject aDataObject) {
		return SDOHelper.toString(aDataObject);
	}

	/**
	 * @param alMilliseconds
	 *            a time in milliseconds
	 * @return the time in seconds
	 */
	public static Float convertMillisecondsToSeconds(long alMilliseconds) {
		return Float.valueOf(alMilliseconds / 1000f);
	}

	/**
	 * @param aThrowable
	 *            the exception
	 * @return its stack trace
	 */
	public static String convertStackTraceToString(Throwable aThrowable) {
		return ExceptionHelper.convertStackTraceToString(aThrowable);
	}

	/**
	 * @return true when the data load runs stand-alone, outside of the application server
	 */
	public static boolean isJ2SE() {
		return !FoundationConfiguration.isJ2EE();
	}

	/**
	 * Returns a message of the data load: the text of the key in the resource bundle of the data
	 * load logger, or the key itself when the bundle has none, with the parameters filled in.
	 * 
	 * @param astrKey
	 *            the message key
	 * @param aParams
	 *            the parameters, may be null
	 * @return the message
	 */
	public static String getLocalizedMessage(String astrKey, Object[] aParams) {
		ResourceBundle bundle = LOGGER.getResourceBundle();
		String text = (bundle != null && bundle.containsKey(astrKey)) ? bundle.getString(astrKey) : astrKey;
		return (aParams == null || aParams.length == 0) ? text : MessageFormat.format(text, aParams);
	}
}
