/*
 * Fetches search term association statistics and can filter them by a keyword taken from the
 * search expression. buildQueryParameterMap starts from the parent's query parameters and, when
 * the first value of the "SearchTerm.1" XPath parameter is something other than a lone "*", adds a
 * lower-cased KEYWORD filter in which each "*" becomes the SQL wildcard "%". The two access
 * profile methods return fixed profile names, one for the statistics rows and one for the total
 * session count.
 */
package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.search.facade.server.exception.SearchApplicationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class FetchSearchTermAssociationStatisticsByKeywordCmdImpl extends
		AbstractFetchSearchTermAssociationStatisticsCmdImpl implements
		FetchSearchTermAssociationCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The class name. */
	private static final String CLASSNAME = FetchSearchTermAssociationStatisticsCmdImpl.class.getName();

	/** The logger. */
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchSearchTermAssociationStatisticsCmdImpl.class);
	
	/** Select Access Profile string constant*/
	private static final String SELECT_ACCESS_PROFILE = "IBM_Select_STA_Statistics";

	/**
	 * Access profile that getTotalCountAccessProfile returns for the total session count query.
	 */
	private static final String TOTAL_SESSION_COUNT_SELECT_ACCESS_PROFILE = "IBM_Select_Total_Session_Count";
	
	/** XPath parameter key for the search term */
	private static final String SEARCH_TERM_KEY_1 = "SearchTerm.1";
	
	/** The attribute/column name for the keyword value */
	private static final String SRCHSTAT_COLUMN_KEYWORD = "KEYWORD";
	
	@Override
	public Map buildQueryParameterMap(SearchExpression searchExpression) 
        throws SearchApplicationException {
    	// Logging
    	final String METHODNAME = "buildQueryParameterMap";
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { searchExpression });
    	}
    	// The parent's map comes first, so the KEYWORD entry added below replaces any KEYWORD
    	// entry the parent may have put there.
    	Map queryParameterMap = super.buildQueryParameterMap(searchExpression);
    	
    	// Add Query Parameter for the keyword if present
    	Map xpathParamsMap = searchExpression.getXPathParameters();
    	// Only the relational expression stored under "SearchTerm.1" is read; any other XPath
    	// parameters do not affect this method.
    	RelationalExpression searchTermExpr = (RelationalExpression)xpathParamsMap.get(SEARCH_TERM_KEY_1);
    	if (searchTermExpr != null && searchTermExpr.getValues() != null
    			&& searchTermExpr.getValues().size() > 0) {
    		// Only the first value is used; any further values in the expression are ignored.
    		String keyword = searchTermExpr.getValues().get(0).toString();
    		
    		// A lone "*" means match everything, so no KEYWORD filter is added; "**" is not
    		// treated the same way and becomes "%%".
    		if(!keyword.equals("*")) {
    			// For example, "Shirt*" becomes "shirt%" and is stored as a one-element list under
    			// KEYWORD, giving a case-insensitive prefix match.
    			List keywordList = new ArrayList(1);
	        	// Replace * with %
	        	String aEscepedValue = keyword.toString().replace("*", "%");
	        	// Match in lower case
	        	keywordList.add(aEscepedValue.toLowerCase());
	        	// The value is stored as a list with a single entry, not as a bare string.
	        	queryParameterMap.put(SRCHSTAT_COLUMN_KEYWORD, keywordList);
    		}    		
    	}

    	// Logging
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}

    	return queryParameterMap;
    }

	@Override
	protected String getSelectAccessProfile(SearchExpression searchExpression) {
		String METHODNAME = "getSelectAccessProfile";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { searchExpression });
		}
		
		// Uses the same statistics profile whatever the search expression; the keyword filter
		// comes only from the query parameters.
		String selectAccessProfile = SELECT_ACCESS_PROFILE;
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{ selectAccessProfile });
		}
		
		return selectAccessProfile;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.facade.server.commands.AbstractFetchSearchTermAssociationStatisticsCmdImpl#getTotalCountAccessProfile(com.ibm.commerce.foundation.server.command.bod.SearchExpression)
	 */
	@Override
	protected String getTotalCountAccessProfile(
			SearchExpression searchExpression) {
		String METHODNAME = "getTotalCountAccessProfile";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { searchExpression });
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{ TOTAL_SESSION_COUNT_SELECT_ACCESS_PROFILE });
		}
		// Returns the fixed total session count profile for every search expression.
		return TOTAL_SESSION_COUNT_SELECT_ACCESS_PROFILE;
	}
}
