package com.ibm.commerce.infrastructure.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Returns, as the filtered-out list, the stores that the named query finds not using the Page
 * Composer flex flow option among the given keys.
 */
public class FilterOnlineStoreByPageComposerUsageTaskCmdImpl extends TaskCommandImpl implements FilterOnlineStoreByUsageTaskCmd{
	
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = FilterOnlineStoreByPageComposerUsageTaskCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FilterOnlineStoreByPageComposerUsageTaskCmdImpl.class);

	// Constants for the SQL query and its parameters
	private static final String QUERY_FILTER_STORE_NOT_USING_FLEXFLOW_OPTIONS = "IBM_Filter_Store_Not_Using_FlexFlowOptions"; //$NON-NLS-1$
	private static final String QUERY_PARAM_ENTITY_PKS = "ENTITY_PKS"; //$NON-NLS-1$
	private static final String QUERY_PARAM_EMSPOT_NAME = "EmspotName"; //$NON-NLS-1$

	// Constants for Page Composer Options
	private static final String PC_FLEXFLOW_OPTION = "UseCommerceComposer"; //$NON-NLS-1$
	
	
	// Attributes
	private List onlineStoreKeys = null;
	private List filteredOutOnlineStoreList = null;
	private String usage = null;
	private List flexFlowOptions = null;
	

	
	/**
	 * Sets a List of integers which represents the ONLINE_STORE keys of stores that the command must filter.
	 * 
	 * @param keys The ONLINE_STORE keys of stores for which the command should filter by the usage
	 */
	public void setOnlineStoreKeys(List keys) {
		this.onlineStoreKeys = keys;
	}
	
	/**
	 * Sets a a String representing the usage that the command must filter the stores by.
	 * 
	 * @param aUsage The usage to use when filtering the stores
	 */
	public void setUsage(String aUsage){
		this.usage = aUsage;
	}

	/**
	 * @return Returns a List of the ONLINE_STORE ids wich the command must filter the stores with.
	 */
	public List getOnlineStoreKeys() {
		return this.onlineStoreKeys;
	}

	/**
	 * @return Returns a String representing the usage that the command must filter the stores by.
	 */
	public String getUsage(){
		return this.usage;
	}

	/**
	 * @return Returns a List containing the online store the command has filtered out.
	 */
	public List getFilteredOutStoreList(){
		return this.filteredOutOnlineStoreList;
	}
	
	/**
	 * Retrieves the online stores which are not using Page Composer.
	 * 
	 * @param onlineStoreKeys A List containing integers which represent the ONLINE_STORE ids of the online stores to match against.
	 * @param flexFlowOptionList A List containing Strings which represent the different options models for Page Composer.
	 * @return A List containing the online stores that are not using Page Composer.
	 */
	protected List getStoresNotUsingFlexFlowOptions(List onlineStoreKeys, List flexFlowOptionList){
		final String METHODNAME = "getStoresNotUsingFlexFlowOptions";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "Using query: " + QUERY_FILTER_STORE_NOT_USING_FLEXFLOW_OPTIONS //$NON-NLS-1$
					+ ", and flex flow options: " + flexFlowOptionList); //$NON-NLS-1$
		}

		List filteredStores = new ArrayList();
		try {

			//Use JDBCQueryService for getting the Store that aren't using flexFlowOptions for this store
			final JDBCQueryService jdbcQueryService = new JDBCQueryService("com.ibm.commerce.infrastructure"); //$NON-NLS-1$

			final Map parameters = new HashMap();
			// The key list goes into the map as is, so an empty or null key list reaches the query
			// unchanged.
			parameters.put(QUERY_PARAM_ENTITY_PKS, onlineStoreKeys);
			parameters.put(QUERY_PARAM_EMSPOT_NAME, flexFlowOptionList);

			// On success the query result replaces the empty list; on either caught exception the
			// empty list is returned.
			filteredStores = jdbcQueryService.executeQuery(QUERY_FILTER_STORE_NOT_USING_FLEXFLOW_OPTIONS, parameters);
		}
		// catch and log application errors & SQL errors
		catch (QueryServiceApplicationException e) {
			// Query and SQL failures are only traced, never rethrown, so a caller cannot tell a
			// failure from a result with no stores.
			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getLocalizedMessage());
			}
		} catch (SQLException e) {
			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getLocalizedMessage());
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "The online stores that were filtered out: " + filteredStores); //$NON-NLS-1$
		}

		return filteredStores;

	}

	/**
	 * Filters the online stores list.
	 */
	public void performExecute(){
		
		final String METHODNAME = "performExecute";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
			
		// Filtering Off by Composer
		List flexFlowOptions = new ArrayList();
		flexFlowOptions.add(PC_FLEXFLOW_OPTION);
		// Stores are passed through the getter, so a subclass overriding getOnlineStoreKeys
		// changes what is queried.
		filteredOutOnlineStoreList = getStoresNotUsingFlexFlowOptions(getOnlineStoreKeys(), flexFlowOptions);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The usage value only appears in this trace; it never takes part in the filtering.
			LOGGER.exiting(CLASSNAME, METHODNAME, "The online stores that were filtered out for \"" + this.usage + "\":" + filteredOutOnlineStoreList); //$NON-NLS-1$ //$NON-NLS-2$ 
		}


	}


}
