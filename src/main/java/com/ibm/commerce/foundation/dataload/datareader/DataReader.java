package com.ibm.commerce.foundation.dataload.datareader;

import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

/**
 * A data reader reads the input of a load item one data object at a time.
 */
public interface DataReader {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Prepares the reader for reading.
	 * 
	 * @throws DataLoadException
	 *             when the reader cannot be prepared
	 */
	public void init() throws DataLoadException;

	/**
	 * @return the next data object, or null when the input is exhausted
	 * @throws DataLoadException
	 *             when the input cannot be read
	 */
	public Object next() throws DataLoadException;

	/**
	 * @return the position in the input of the data object last read, for the error reports
	 */
	public Integer getSourcePosition();

	/**
	 * Releases the resources of the reader.
	 * 
	 * @throws DataLoadException
	 *             when the resources cannot be released
	 */
	public void close() throws DataLoadException;

	/**
	 * @return the configuration of the reader
	 */
	public ConfigProperties getConfigProperties();

	/**
	 * @param aConfigProperties
	 *            the configuration of the reader
	 */
	public void setConfigProperties(ConfigProperties aConfigProperties);
}
