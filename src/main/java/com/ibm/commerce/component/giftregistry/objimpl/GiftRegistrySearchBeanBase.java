package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.giftregistry.ras.GiftRegistryTraceLogger;
import com.ibm.commerce.member.search.ECQuery;

import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * This class implements  the server side logic for the Gift Registry Search component.  
 * 
 */
public class GiftRegistrySearchBeanBase extends BaseJDBCHelper
{
	/**
	 * This field contains copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Represents the class name for logging purpose.
	 */
	private static final String CLASSNAME = GiftRegistrySearchBeanBase.class.getName();

	/**
	 * This is a generalized implementation of the commerce search interface.
	 * 
	 * @param aQuery ECQuery the query containing the search parameters
	 * @return Vector the vector containing the search results.
	 * @exception SQLException Thrown when an SQL exception occurs.
	 * @exception NamingException Thrown when a naming exception occurs.
	 */
	public Vector executeCustomizeableSearch(ECQuery aQuery) throws SQLException, NamingException
    {
        // The method name used in the trace calls below.
        final String METHODNAME = "executeCustomizeableSearch";
        GiftRegistryTraceLogger.entry(CLASSNAME, "executeCustomizeableSearch");

        Vector vecResults = null;
        
        try 
        {
        	// The query is only turned into text when trace logging is enabled.
        	if (GiftRegistryTraceLogger.isLoggableTrace()) 
        	{
            	GiftRegistryTraceLogger.trace(
            	CLASSNAME, METHODNAME, aQuery.toString());
        	}

            // The connection from the JDBC helper is passed in; the query does not own it.
            vecResults = aQuery.executeQuery(getConnection()); 
        } catch (SQLException e) {
        	// The failing query is traced and the same exception is rethrown unchanged.
        	GiftRegistryTraceLogger.trace(CLASSNAME, METHODNAME, 
            "Error executing search query: " +  aQuery.toString());
            throw e;
        } finally {
            // Runs on success and on failure; this logs entry again, not exit.
            GiftRegistryTraceLogger.entry(CLASSNAME, "executeCustomizeableSearch");
            // The connection is closed in every path, so the results must not depend on it staying
            // open.
            closeConnection();
        }

        return vecResults;
    }
}
