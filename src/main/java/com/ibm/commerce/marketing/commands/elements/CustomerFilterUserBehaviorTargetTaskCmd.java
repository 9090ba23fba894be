package com.ibm.commerce.marketing.commands.elements;

/**
 * The interface for the customer user behavior target task command.
 */
public interface CustomerFilterUserBehaviorTargetTaskCmd extends MarketingCampaignElementTaskCmd {

	/**
	 * The implementation is looked up through defaultCommandClassName.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	
	/** Command Classname */
	static final String defaultCommandClassName = CustomerFilterUserBehaviorTargetTaskCmdImpl.class.getName();
}
