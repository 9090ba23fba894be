package com.ibm.commerce.foundation.dataload.batchservice;

import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

/**
 * A batch service collects the data objects that a data writer saves and sends them to their
 * target in batches.
 */
public interface DataLoadBatchService {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Prepares the service.
	 */
	public void init() throws DataLoadException;

	/**
	 * Adds a data object to the current batch.
	 * 
	 * @param aData
	 *            the data object
	 */
	public void add(Object aData) throws DataLoadException;

	/**
	 * Sends the current batch to the target.
	 */
	public void flush() throws DataLoadException;

	/**
	 * Commits what was sent to the target.
	 */
	public void commit() throws DataLoadException;

	/**
	 * @return the configuration of the service
	 */
	public ConfigProperties getConfigProperties();

	/**
	 * @param aConfigProperties
	 *            the configuration of the service
	 */
	public void setConfigProperties(ConfigProperties aConfigProperties);
}
