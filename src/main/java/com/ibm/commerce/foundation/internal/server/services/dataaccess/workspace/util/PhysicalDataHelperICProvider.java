package com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util;

import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;

import commonj.sdo.DataObject;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

/**
 * The is the interface for Workspace utility methods that are required for
 * IC integration.
 */

public interface PhysicalDataHelperICProvider extends
		PhysicalDataHelperProvider
{
	/** copyright statement */
	String			COPYRIGHT		= "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Checks the objects about to be created against the key values in the given schema before
	 * they are written.
	 */
	public void validateCreateObjects(String objectName, Map keyValues, DataObject updatedObject,
		String schemaName, Connection connection) throws SQLException,FoundationApplicationException;

}
