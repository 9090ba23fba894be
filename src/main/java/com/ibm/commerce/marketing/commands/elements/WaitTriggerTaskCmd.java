package com.ibm.commerce.marketing.commands.elements;

/**
 * Command for a wait trigger, which waits until a base date or for a duration.
 */
public interface WaitTriggerTaskCmd extends MarketingCampaignElementTaskCmd {

	public String						COPYRIGHT = 
		"(c) Copyright Sample Software Group 1996,2008";

	/**
	 * defaultCommandClassName is the default class that will be used
	 * by the factory method to instantiate the concrete implementation
	 * of a WaitTriggerTask command.
	 */	
	public static final String defaultCommandClassName = WaitTriggerTaskCmdImpl.class.getName();
	
	/**
	 * Returns the element's "baseDate" parameter, or null when it was not set.
	 */
	public String getBaseDate();
	
}
