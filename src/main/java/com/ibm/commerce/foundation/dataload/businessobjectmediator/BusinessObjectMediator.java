/*
 * Declares what a mediator must offer to the load. Its configuration is read from its own element
 * by initConfig, or is set and read back through the two configuration accessors. init, execute
 * and close are its working methods, and execute receives each business object that a builder has
 * made. Implementations are created from the className of their element.
 */
package com.ibm.commerce.foundation.dataload.businessobjectmediator;

import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import org.w3c.dom.Node;

/**
 * A business object mediator: it turns the business objects a builder hands it into physical
 * objects and has its data writer save them.
 */
public interface BusinessObjectMediator {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	public ConfigProperties getConfigProperties();

	/**
	 * DataLoadConfigHelper's createComponent does not call this method. It passes the mediator its
	 * element through initConfig, so the configuration can arrive by either route.
	 */
	public void setConfigProperties(ConfigProperties aConfigProperties);

	/**
	 * Reads the configuration of the mediator from its element of the business object
	 * configuration.
	 * 
	 * @param aMediatorNode
	 *            the element of the mediator
	 * @param aParentConfigProperties
	 *            the configuration of the builder the mediator belongs to
	 * @return the configuration of the mediator
	 */
	public ConfigProperties initConfig(Node aMediatorNode, ConfigProperties aParentConfigProperties)
			throws DataLoadException;

	public void init() throws DataLoadException;

	/**
	 * @param aBusinessObject
	 *            the business object the builder made
	 */
	public void execute(Object aBusinessObject) throws DataLoadException;

	public void close() throws DataLoadException;
}
