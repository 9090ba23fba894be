/*
 * Command contract for deciding how a set of marketing spots is cached. Callers set the store id
 * and spot names, execute, and then read a behavior string ("0" for cacheable) and a next time
 * limit in seconds. defaultCommandClassName points at GetMarketingSpotBehaviorCmdImpl.
 */
package com.ibm.commerce.marketing.cache;

import com.ibm.websphere.command.Command;

import java.util.List;

/**
 * 
 * This interface declares the function to be used to determine the behavior
 * of a marketing spot name list .
 */
public interface GetMarketingSpotBehaviorCmd extends Command {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public final static String CLASSNAME = GetMarketingSpotBehaviorCmd.class.getName();

	public final static String defaultCommandClassName = GetMarketingSpotBehaviorCmdImpl.class.getName();

	/* PUBLIC METHODS */
	
	/**
	 * Sets the list of marketing spot names to be processed.
	 * @param newEmsNameList java.util.List
	 */
	public void setMarketingSpotNameList( List newEmsNameList );

	/**
	 * Get the behavior of the marketing spots.
	 * @return String marketing spot behavior
	 */
	public String getMarketingSpotBehavior();
	
	/**
	 * Return the next limit time in seconds for dynamic caching
	 * @return int next time limit in seconds.
	 */
	public int getNextTimeLimit();
	
	/**
	 * Set the store id
	 * @param sId
	 */
	void setStoreId(Integer sId);
}
