package com.ibm.commerce.search.internal.scheduler.command;

import com.ibm.websphere.command.TargetableCommand;

import java.math.BigInteger;
import java.util.HashMap;

/**
 * Command contract for refreshing the search collection registry from a scheduled job.
 */
public interface SearchSyncIndexCollectionCmd extends TargetableCommand {
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Name used by the command factory to look up the implementation class.
	 */
	public final static String defaultCommandClassName =  "com.ibm.commerce.search.internal.scheduler.command.SearchSyncIndexCollectionCmdImpl";
	
	/**
	 * Sets the store ID for this command object.
	 */	
	public void setStoreId(Integer storeId);

	/**
	 * Sets the tenant ID for this command object.
	 */	
	public void setTenantId(BigInteger tenantId);

	/**
	 * Set the request properties for this command object.
	 */	
	public void setRequestProperties(HashMap<String, Object> requestProperties) throws Exception;
}
