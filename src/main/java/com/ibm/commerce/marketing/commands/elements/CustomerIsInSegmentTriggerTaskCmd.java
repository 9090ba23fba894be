package com.ibm.commerce.marketing.commands.elements;

/**
 * Interface for the customer segment trigger task command.
 */
public interface CustomerIsInSegmentTriggerTaskCmd extends MarketingCampaignElementTaskCmd {
	
	/**
	 * The command factory creates the implementation named by defaultCommandClassName.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	
	/** Command Classname */
	static final String defaultCommandClassName = CustomerIsInSegmentTriggerTaskCmdImpl.class.getName();
}
