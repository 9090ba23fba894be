/*
 * Contract for the stage that stores what a mediator produced: a writer is given its
 * configuration, prepared by init, fed through save, and ended by close.
 */
package com.ibm.commerce.foundation.dataload.datawriter;

import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

/**
 * A data writer: it saves the physical objects a mediator makes to the target.
 */
public interface DataWriter {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	public ConfigProperties getConfigProperties();

	public void setConfigProperties(ConfigProperties aConfigProperties);

	/**
	 * AbstractDataWriter reads its configuration here, so setConfigProperties goes first.
	 */
	public void init() throws DataLoadException;

	/**
	 * @param aPhysicalObjects
	 *            the physical objects to save
	 */
	public void save(Object aPhysicalObjects) throws DataLoadException;

	public void close() throws DataLoadException;
}
