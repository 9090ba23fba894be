package com.ibm.commerce.foundation.internal.server.services.registry;

import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;

import java.sql.ResultSet;

/**
 * This interface defines a minimum set of APIs to query the database to get various store property information.
 */

public interface QueryHelper {
	
	public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008" ; //$NON-NLS-1$	
	/**
	 * This method executes a SQL query statement specified in the argument against the database.
	 * 
	 * @param snippet String SQL query statement to be executed against the database
	 * @param params - the array of objects to be set as a query parameters
	 * @return ResultSet - the result set of records after the execution  
	 * @exception FoundationApplicationException
	 */
	public  ResultSet executeQuery(String snippet, Object[] params) throws FoundationApplicationException ;
	
	/**
	 * This method closes a database connection
	 */
	public void close();
}
