package com.ibm.commerce.marketing.commands.elements;

/**
 * The interface for the 'show all customers who search the search term online' target task command.
 */
public interface CustomerFilterUserBehaviorOnlineSearchedTargetTaskCmd extends MarketingCampaignElementTaskCmd {

	/**
	 * The implementation is resolved from defaultCommandClassName below, so the two names must
	 * stay paired.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	
	/** Command Classname */
	static final String defaultCommandClassName = CustomerFilterUserBehaviorOnlineSearchedTargetTaskCmdImpl.class.getName();
}
