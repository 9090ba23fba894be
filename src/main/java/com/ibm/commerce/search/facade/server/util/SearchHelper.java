/*
 * Looks up a store's master catalog ID by running a named JDBC query with the store ID as its only
 * parameter, then returning the CATALOG_ID value of the first result row, or null when no row
 * comes back. The class holds only static members, and entry and exit tracing wraps the lookup
 * when it is enabled.
 */
package com.ibm.commerce.search.facade.server.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

public class SearchHelper {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008"; //$NON-NLS-1$


	private SearchHelper() {
		
	}
	


	private final static Logger   LOGGER                      = LoggingHelper.getLogger(SearchHelper.class);
	private final static String   CLASSNAME                   = SearchHelper.class.getName();
	/**
	 * The storeId name in this query must match the parameter map key set in getMasterCatalogId.
	 */
	private final static String   GET_MASTER_CATALOG_BY_STORE_QUERY 
                                                              = "/Storecat[@storeId=]+IBM_Admin_CatalogIDProfile"; //$NON-NLS-1$
  public static final List<String> EMPTY_LIST               = new ArrayList<String>();
	

	public static String getMasterCatalogId(String astrStoreId) 
	throws QueryServiceApplicationException, SQLException {
        final String METHODNAME = "getMasterCatalogId(String astrStoreId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object args [] = new Object[1];
            args[0] = astrStoreId;
            LOGGER.entering(CLASSNAME, METHODNAME, args);
        }
        JDBCQueryService jdbcQuery = new JDBCQueryService("com.ibm.commerce.search");
        HashMap hshmapParam = new HashMap();
        ArrayList arrlstStoreParam = new ArrayList(1);
        arrlstStoreParam.add(astrStoreId);
        // The query service takes each parameter as a list of values; here the list has one
        // element, keyed by the name used in the query.
        hshmapParam.put("storeId",arrlstStoreParam);
        List lstResults = null;
        lstResults = jdbcQuery.executeQuery(GET_MASTER_CATALOG_BY_STORE_QUERY,hshmapParam);
        String strMasterCatalogId = null;
        // Only the first row is read, so any further rows are ignored.
        if (lstResults != null && lstResults.size() > 0) {
            HashMap hshmapRec1 = (HashMap) lstResults.get(0);
            if (hshmapRec1 != null) {
              strMasterCatalogId = hshmapRec1.get("CATALOG_ID").toString();
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strMasterCatalogId);
        }        
	    return strMasterCatalogId;
	}
	


}
