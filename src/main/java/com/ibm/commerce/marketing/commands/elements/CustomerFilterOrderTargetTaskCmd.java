package com.ibm.commerce.marketing.commands.elements;

/**
 * Command interface for order-based targeting; the factory default is the implementation class
 * named below.
 */
public interface CustomerFilterOrderTargetTaskCmd extends MarketingCampaignElementTaskCmd {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The class path of the default implementing class **/
	public static final String defaultCommandClassName =
		CustomerFilterOrderTargetTaskCmdImpl.class.getName();

    /* end CustomerFilterOrderTargetTaskCmd */
}
