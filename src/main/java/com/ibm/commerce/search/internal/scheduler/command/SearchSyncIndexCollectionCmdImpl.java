package com.ibm.commerce.search.internal.scheduler.command;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.util.SearchCollectionRegistry;
import com.ibm.websphere.command.TargetableCommandImpl;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.logging.Logger;

/**
 * Scheduled command that only syncs the search collection registry; unlike the fetch command, it
 * does not check whether the collections end up in sync.
 */
public class SearchSyncIndexCollectionCmdImpl extends TargetableCommandImpl implements SearchSyncIndexCollectionCmd {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private final static String CLASSNAME = SearchSyncIndexCollectionCmdImpl.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(SearchSyncIndexCollectionCmdImpl.class);

	private static final String STORE_ID = "storeId";
	private static final String TENANT_ID = "tenantId";

	/**
	 * This is the store ID.
	 */
	private Integer iStoreId = null;
	
	/**
	 * This is the tenant ID.
	 */
	private BigInteger iTenantId = null;

	/**
	 * Perform the sync index collection command.
	 */
	public void performExecute() throws Exception {
		String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// sync index search index collection
		SearchCollectionRegistry.getInstance().syncCollections();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Set the request properties for this command object.
	 */	
	public void setRequestProperties(HashMap<String, Object> requestProperties) throws Exception {
		// Blank or missing values leave the current store and tenant IDs unchanged rather than
		// clearing them.
		String METHODNAME = "setRequestProperties (HashMap<String, Object>)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// verify store ID and set it locally
		Object storeIdValue = requestProperties.get(STORE_ID);
		String storeId = storeIdValue != null ? String.valueOf(storeIdValue) : null;
		if (storeId != null && storeId.trim().length() > 0) {
			// Throws NumberFormatException when the store ID is not an integer once trimmed.
			setStoreId(Integer.valueOf(storeId.trim()));
		}
		
		// verify tenant ID and set it locally
		Object tenantIdValue = requestProperties.get(TENANT_ID);
		String tenantId = tenantIdValue != null ? String.valueOf(tenantIdValue) : null;
		if (tenantId != null && tenantId.trim().length() > 0) {
			// The check trims the value but the parse does not, so surrounding spaces cause a
			// NumberFormatException.
			setTenantId(new BigInteger(tenantId));
		}
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Sets the store ID for this command object.
	 */	
	public void setStoreId(Integer storeId) {
		this.iStoreId = storeId;
	}

	/**
	 * Sets the tenant ID for this command object.
	 */	
	public void setTenantId(BigInteger tenantId) {
		this.iTenantId = tenantId;
	}
	
	/**
	 * Gets whether the command is ready to call execute.
	 * @return true It returns true because the command is ready to call execute. 
	 */
	public boolean isReadyToCallExecute() {
		// No required properties, so the command may run with both IDs still null.
		return true;
	}
	
	/**
	 * Reset the states for this command object.
	 */
	public void reset() {
		this.iStoreId = null;
		this.iTenantId = null;
	}
}
