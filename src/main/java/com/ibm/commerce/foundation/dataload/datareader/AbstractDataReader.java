/*
 * Base class that holds a data reader's ConfigProperties, so subclasses only need to read their
 * input. init and close do nothing beyond entry and exit tracing, so subclasses can override them
 * and still call super. initConfig hands the reader's XML element and its parent loader's
 * configuration to DataLoadConfigHelper, which builds the reader's configuration.
 * getConfigProperties returns null until setConfigProperties has been called.
 */
package com.ibm.commerce.foundation.dataload.datareader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.config.DataLoadConfigHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.logging.Logger;

import org.w3c.dom.Node;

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
		// Entry and exit are logged together because there is no work in between; the guard skips
		// both when tracing is off.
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
		// Same pattern as init: the release has no work, so only the trace is written.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Reads the configuration of the reader from its element of the business object
	 * configuration.
	 * 
	 * @param aDataReaderNode
	 *            the element of the reader
	 * @param aParentConfigProperties
	 *            the configuration of the loader the reader belongs to
	 * @return the configuration of the reader
	 */
	public ConfigProperties initConfig(Node aDataReaderNode, ConfigProperties aParentConfigProperties)
			throws DataLoadException {
		// Passes the reader itself along with its element, so the configuration the helper builds
		// belongs to this reader.
		return DataLoadConfigHelper.getInstance().initDataReaderConfig(this, aDataReaderNode, aParentConfigProperties);
	}

	public ConfigProperties getConfigProperties() {
		// Null until setConfigProperties is called; subclasses that read properties depend on it
		// being set first.
		return iConfigProperties;
	}

	public void setConfigProperties(ConfigProperties aConfigProperties) {
		iConfigProperties = aConfigProperties;
	}
}
