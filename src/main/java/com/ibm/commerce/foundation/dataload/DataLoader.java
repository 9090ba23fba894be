package com.ibm.commerce.foundation.dataload;

import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

/**
 * The loader of a load item: it is initialized once, then loads what its data readers read (or
 * the data objects it is given) through its business object builders, and is closed at the end.
 */
public interface DataLoader {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @return the configuration of the loader
	 */
	public ConfigProperties getConfigProperties();

	/**
	 * @param aConfigProperties
	 *            the configuration of the loader
	 */
	public void setConfigProperties(ConfigProperties aConfigProperties);

	/**
	 * Prepares the loader and its readers, builders, mediators and writers.
	 */
	public void init() throws DataLoadException;

	/**
	 * Loads all that the data readers of the loader read.
	 */
	public void execute() throws DataLoadException;

	/**
	 * Loads one data object.
	 * 
	 * @param aDataObject
	 *            the data object, as a data reader reads it
	 */
	public void processDataObject(Object aDataObject) throws DataLoadException;

	/**
	 * Ends the load: sends and commits what is left and releases the loader.
	 */
	public void close() throws DataLoadException;
}
