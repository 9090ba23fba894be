package com.ibm.commerce.infrastructure.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Dummy implementation that does not do any filtering.
 */
public class FilterOnlineStoreByUsageTaskCmdImpl extends TaskCommandImpl implements FilterOnlineStoreByUsageTaskCmd{

	/** Copyright */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * With this implementation the filtered-out list is never assigned, so getFilteredOutStoreList
	 * always returns null.
	 */
	private static final String CLASSNAME = FilterOnlineStoreByUsageTaskCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FilterOnlineStoreByUsageTaskCmdImpl.class);

	private List onlineStoreKeys = null;
	private List filteredOutOnlineStoreList = null;
	private String usage = null;
	
	/**
	 * Sets a List of integers which represents the ONLINE_STORE keys of stores that the command must filter.
	 * 
	 * @param keys The ONLINE_STORE keys of stores for which the command should filter by the usage.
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
	 * @return Returns a List of the integers representing ONLINE_STORE keys which the command must filter the stores with.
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
	 * Only traces the call; no online stores are filtered out.
	 */
	public void performExecute(){

		final String METHODNAME = "performExecute";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "Initial online store keys " + onlineStoreKeys); //$NON-NLS-1$
		}
		
		// This FINE message is written without a level check, so its cost is paid even when
		// tracing is off.
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Perform main logic for Dummy Implementation of FilterOnlineStoreByUsageTaskCmd."); //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The logged list is always null here, since nothing in this class assigns it.
			LOGGER.exiting(CLASSNAME, METHODNAME, "Invalid online store keys: " + filteredOutOnlineStoreList); //$NON-NLS-1$
		}
	}
}
