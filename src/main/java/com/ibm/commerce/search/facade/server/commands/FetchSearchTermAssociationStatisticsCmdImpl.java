/*
 * Fetches search term association statistics without any extra filtering. Query parameters come
 * unchanged from the parent class, and the two access profile methods return fixed names: one
 * selects the statistics rows and the other selects the total session count.
 */
package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.search.facade.server.exception.SearchApplicationException;

import java.util.Map;
import java.util.logging.Logger;

/**
 * <code>FetchSearchTermAssociationStatisticsCmdImpl</code> is a command
 * that retrieves statistical data for search term association queries.
 */
public class FetchSearchTermAssociationStatisticsCmdImpl extends
		AbstractFetchSearchTermAssociationStatisticsCmdImpl implements
		FetchSearchTermAssociationCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The class name. */
	private static final String CLASSNAME = FetchSearchTermAssociationStatisticsCmdImpl.class.getName();

	/** The logger. */
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchSearchTermAssociationStatisticsCmdImpl.class);
	
	/** Select Access Profile string constant*/
	private static final String SELECT_ACCESS_PROFILE = "IBM_Select_STA_Statistics";

	private static final String TOTAL_SESSION_COUNT_SELECT_ACCESS_PROFILE = "IBM_Select_Total_Session_Count";
	
	
	/**
	 * Adds nothing to the parent's query parameters; it only wraps the call in trace records.
	 */
	@Override
	public Map buildQueryParameterMap(SearchExpression searchExpression) 
        throws SearchApplicationException {
    	// Logging
    	final String METHODNAME = "buildQueryParameterMap";
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { searchExpression });
    	}

    	// Logging
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		// The exit record is written before the parent call runs, so it holds no result and is
    		// still written if that call throws.
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}

    	return super.buildQueryParameterMap(searchExpression);
    }

	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.facade.server.commands.AbstractFetchSearchTermAssociationStatisticsCmdImpl#getSelectAccessProfile(com.ibm.commerce.foundation.server.command.bod.SearchExpression)
	 */
	@Override
	protected String getSelectAccessProfile(SearchExpression searchExpression) {
		String METHODNAME = "getSelectAccessProfile";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { searchExpression });
		}
		
		// Returns the same profile for every search expression; the argument is used only in the
		// entry trace.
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
		// Returns the fixed total session count profile whatever the search expression holds.
		return TOTAL_SESSION_COUNT_SELECT_ACCESS_PROFILE;
	}
}
