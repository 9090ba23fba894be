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
 * Returns the stores that do use the Page Composer option, the opposite of the Page Composer usage
 * filter, which uses the same parameter names.
 */
public class FilterOnlineStoreByPageLayoutUsageTaskCmdImpl 
	extends TaskCommandImpl 
	implements FilterOnlineStoreByUsageTaskCmd{
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = FilterOnlineStoreByPageLayoutUsageTaskCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FilterOnlineStoreByPageLayoutUsageTaskCmdImpl.class);

	// Constants for the SQL query and its parameters
	private static final String QUERY_FILTER_STORE_USING_FLEXFLOW_OPTIONS = "IBM_Filter_Store_Using_FlexFlowOptions"; //$NON-NLS-1$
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
	 * Retrieves the online stores which are using the specified set of flexflow options.
	 * 
	 * @param onlineStoreKeys A List containing integers which represent the ONLINE_STORE ids of the online stores to match against.
	 * @param flexFlowOptionList A List containing Strings which represent the different options models for flexflows.
	 * @return A List containing the online stores that are using the specified set of flexflow options.
	 */
	protected List getStoresUsingFlexFlowOptions(List onlineStoreKeys, List flexFlowOptionList){
		final String METHODNAME = "getStoresUsingFlexFlowOptions";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "Using query: " + QUERY_FILTER_STORE_USING_FLEXFLOW_OPTIONS //$NON-NLS-1$
					+ ", and flex flow options: " + flexFlowOptionList); //$NON-NLS-1$
		}

		List filteredStores = new ArrayList();
		try {

			//Use JDBCQueryService for getting the stores that are using the flexFlowOptions
			final JDBCQueryService jdbcQueryService = new JDBCQueryService("com.ibm.commerce.infrastructure"); //$NON-NLS-1$

			final Map parameters = new HashMap();
			parameters.put(QUERY_PARAM_ENTITY_PKS, onlineStoreKeys);
			// A single-element list holding only the Page Composer option is passed by
			// performExecute.
			parameters.put(QUERY_PARAM_EMSPOT_NAME, flexFlowOptionList);

			// A successful query replaces the empty default list; when an exception is caught, the
			// empty list is kept.
			filteredStores = jdbcQueryService.executeQuery(QUERY_FILTER_STORE_USING_FLEXFLOW_OPTIONS, parameters);
		}
		// catch and log application errors & SQL errors
		catch (QueryServiceApplicationException e) {
			// Failures are traced at the default trace level and swallowed, so an error yields no
			// stores filtered out.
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
			
		// Filtering out stores using Composer
		List flexFlowOptions = new ArrayList();
		flexFlowOptions.add(PC_FLEXFLOW_OPTION);
		// The result is stored in the field read by getFilteredOutStoreList; it is null until
		// performExecute runs.
		filteredOutOnlineStoreList = getStoresUsingFlexFlowOptions(getOnlineStoreKeys(), flexFlowOptions);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The usage is only logged here and does not affect which stores are filtered out.
			LOGGER.exiting(CLASSNAME, METHODNAME, "The online stores that were filtered out for \"" + this.usage + "\":" + filteredOutOnlineStoreList); //$NON-NLS-1$ //$NON-NLS-2$ 
		}


	}



}
