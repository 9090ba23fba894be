package com.ibm.commerce.marketing.commands.elements;

/**
 * The interface for the 'show all customers who view the URL contents online' target task command.
 */
public interface CustomerFilterUserBehaviorOnlineURLContentsTargetTaskCmd extends MarketingCampaignElementTaskCmd {

	/**
	 * Callers find the implementation class through defaultCommandClassName.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	
	/** Command Classname */
	static final String defaultCommandClassName = CustomerFilterUserBehaviorOnlineURLContentsTargetTaskCmdImpl.class.getName();
}
