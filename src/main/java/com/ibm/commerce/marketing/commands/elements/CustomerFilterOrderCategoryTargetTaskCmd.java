package com.ibm.commerce.marketing.commands.elements;

/**
 * Control command interface to implement the customer filter order category
 * target in IBM WebSphere Commerce marketing.
 */
public interface CustomerFilterOrderCategoryTargetTaskCmd extends MarketingCampaignElementTaskCmd
{

	/** The copyright statement. */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Names the implementation class that the command framework instantiates by default for this
	 * interface.
	 */
	public static final String defaultCommandClassName =
            CustomerFilterOrderCategoryTargetTaskCmdImpl.class.getName();

}
