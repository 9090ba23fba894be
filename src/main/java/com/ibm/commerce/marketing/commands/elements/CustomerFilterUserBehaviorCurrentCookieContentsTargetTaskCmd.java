package com.ibm.commerce.marketing.commands.elements;

/**
 * Command used to determine if a customer meets the User Behavior parameter values
 * for 'Current cookie contents' specified in a customer filter.
 * 	 
 */
public interface CustomerFilterUserBehaviorCurrentCookieContentsTargetTaskCmd extends MarketingCampaignElementTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    /**
     * This names the class that implements this command by default, for current cookie contents.
     */
    public static final String defaultCommandClassName = CustomerFilterUserBehaviorCurrentCookieContentsTargetTaskCmdImpl.class.getName();
	
} //-- CustomerFilterUserBehaviorCurrentCookieContentsTargetTaskCmd
