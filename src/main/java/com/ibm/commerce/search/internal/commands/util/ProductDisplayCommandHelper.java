package com.ibm.commerce.search.internal.commands.util;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.ras.ECMessage;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

/**
 * This class contains helper methods for the ProductDisplay related commands.
 *
 */
public class ProductDisplayCommandHelper
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	// classname for trace
	private static final String CLASSNAME = ProductDisplayCommandHelper.class.getName();

	// logger for the class
	private static final Logger LOGGER = LoggingHelper.getLogger(ProductDisplayCommandHelper.class);

	// Constant definitions
	private static final String CEDISPCTX_ID = "cedispctxId";
	private static final String CONFIG_DEFAULT_COMPONENT_ID = "com.ibm.commerce.catalog";

	/**
	 * This method updates the catalog entry published to Search last updated date time.
	 * @param catalogEntryDisplayContextId Catalog Entry Published to Search to update
	 * @throws ECSystemException Exception with the message ID, message, and source exception.
	 */
	public static void updateCatalogEntryDisplayContextLastUpdate(String catalogEntryDisplayContextId) throws ECSystemException
	{
		final String METHODNAME = "updateCatalogEntryDisplayContextLastUpdate(String catalogEntryDisplayContextId)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, catalogEntryDisplayContextId);
		}
		
		/* execute SQL with given parameters */
		if (catalogEntryDisplayContextId != null && catalogEntryDisplayContextId.length() > 0)
		{
			// Named query parameters are passed as lists, so the single id is wrapped in a
			// one-element list under the cedispctxId key.
			HashMap parameters = new HashMap();
			ArrayList list = new ArrayList();
			list.add(catalogEntryDisplayContextId);
			parameters.put(CEDISPCTX_ID, list);
			
			// The named update query is looked up in the catalog component's query configuration.
			JDBCQueryService service = new JDBCQueryService(CONFIG_DEFAULT_COMPONENT_ID);
			
			try
			{
				service.executeUpdate("UPDATE_CEDISPCTX_UPDATE_LASTUPDATE_BY_CEDISPCTXID", parameters);
			}
			catch(SQLException ex) 
			{
				// SQL failures get the SQL-specific message, and every other failure from the
				// query service is wrapped as a generic system error.
				throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME, ex);
			}
			catch(Exception e) 
			{
				throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, e);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	
}
