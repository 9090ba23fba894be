package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

import java.util.List;

/**
 * Interface for the command that will allow the data objects to be put in the task command.
 * 
 */
public interface InsertMoreGeoNodeDataCmd extends AbstractInsertMoreNounDataCmd {

	/**
	 * The associated copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Sets the GeoNodes.
	 * 
	 * @param GeoNodes
	 *            the GeoNodes.
	 */
	void setGeoNodes(List GeoNodes);
}
