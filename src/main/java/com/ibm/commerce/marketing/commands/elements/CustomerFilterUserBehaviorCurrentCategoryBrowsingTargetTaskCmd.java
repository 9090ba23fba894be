package com.ibm.commerce.marketing.commands.elements;

/**
 * Command used to determine if a customer meets the User Behavior for Category
 * parameter values
 * specified in a customer filter.
 * 	 
 */
public interface CustomerFilterUserBehaviorCurrentCategoryBrowsingTargetTaskCmd extends MarketingCampaignElementTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    /**
     * This names the class that implements this command by default, for current category browsing.
     */
    public static final String defaultCommandClassName = CustomerFilterUserBehaviorCurrentCategoryBrowsingTargetTaskCmdImpl.class.getName();
	
} //-- CustomerFilterUserBehaviorCurrentCategoryBrowsingTargetTaskCmd
