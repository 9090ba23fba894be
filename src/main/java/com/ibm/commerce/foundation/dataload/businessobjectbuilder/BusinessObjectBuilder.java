/*
 * Declares the lifecycle that a loader's builder follows. The configuration is set through the
 * property pair, and then init runs once. After that, execute runs for each data object and
 * returns the business object built from it, endProcess runs after the last object, and close
 * releases the builder. Implementations pass each built object on to their mediators.
 */
package com.ibm.commerce.foundation.dataload.businessobjectbuilder;

import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

/**
 * A business object builder of a loader: it turns each data object that a data reader reads into
 * a business object and hands it to its business object mediators.
 */
public interface BusinessObjectBuilder {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	public ConfigProperties getConfigProperties();

	public void setConfigProperties(ConfigProperties aConfigProperties);

	/**
	 * Prepares the builder and its mediators.
	 */
	public void init() throws DataLoadException;

	/**
	 * Builds the business object of one data object and has the mediators process it.
	 * 
	 * @param aInputData
	 *            the data object, as a data reader read it
	 * @return the business object built
	 */
	public Object execute(Object aInputData) throws DataLoadException;

	/**
	 * Called once all the data objects of the load are built.
	 */
	public void endProcess() throws DataLoadException;

	/**
	 * Releases the builder and its mediators.
	 */
	public void close() throws DataLoadException;
}
