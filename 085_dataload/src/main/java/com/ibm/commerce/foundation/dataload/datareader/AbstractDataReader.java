package com.ibm.commerce.foundation.dataload.datareader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.logging.Logger;

/**
 * The base of the data readers: keeps the reader's configuration. Subclasses read the input.
 */
public abstract class AbstractDataReader implements DataReader {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Class name.
	 */
	private static final String CLASSNAME = AbstractDataReader.class.getName();

	/**
	 * Logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractDataReader.class);

	/**
	 * The configuration of the reader.
	 */
	private ConfigProperties iConfigProperties = null;

	/**
	 * Prepares the reader. Nothing is common to all readers.
	 */
	public void init() throws DataLoadException {
		final String METHODNAME = "init"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Releases the reader. Nothing is common to all readers.
	 */
	public void close() throws DataLoadException {
		final String METHODNAME = "close"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public ConfigProperties getConfigProperties() {
		return iConfigProperties;
	}

	public void setConfigProperties(ConfigProperties aConfigProperties) {
		iConfigProperties = aConfigProperties;
	}
}
