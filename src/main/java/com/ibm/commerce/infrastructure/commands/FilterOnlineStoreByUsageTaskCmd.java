package com.ibm.commerce.infrastructure.commands;

import com.ibm.commerce.command.TaskCommand;

import java.util.List;

/**
 * <p>
 * Filters a list of stores by the specified usage
 * </p>
 * 
 * Properties:<br>
 * 		List onlineStoreKeys - must be specified by the client, represents the keys 
 * 							   of the stores that will be filtered.
 * 		String usage - must be specified by the client, represents the usage that the 
 * 							   command must check to filter the stores 
 * 
 */
public interface FilterOnlineStoreByUsageTaskCmd extends TaskCommand {
	
	/**
	 * The implementations used set keys and usage, run the command, then read
	 * getFilteredOutStoreList; the result is null before execution.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	public static final String CLASSNAME = FilterOnlineStoreByUsageTaskCmd.class.getName();
	
	//The default implementation class of the command
	public static final String defaultCommandClassName = "com.ibm.commerce.infrastructure.commands.FilterOnlineStoreByUsageTaskCmdImpl"; //$NON-NLS-1$
	
	/**
	 * Sets a List of Integers which represents the ONLINE_STORE keys of stores that the command must filter.
	 * 
	 * @param keys The ONLINE_STORE keys of stores for which the command should filter by the usage
	 */
	public void setOnlineStoreKeys(List keys);
	
	/**
	 * Sets a a String representing the usage that the command must filter the stores by.
	 * 
	 * @param aUsage The usage to use when filtering the stores
	 */
	public void setUsage(String aUsage);

	/**
	 * @return Returns a List of the ONLINE_STORE ids wich the command must filter the stores with.
	 */
	public List getOnlineStoreKeys();

	/**
	 * @return Returns a String representing the usage that the command must filter the stores by.
	 */
	public String getUsage();

	/**
	 * @return Returns a List containing the online store the command has filtered out.
	 */
	public List getFilteredOutStoreList();
	
}
