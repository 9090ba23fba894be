package com.ibm.commerce.marketing.commands.elements;

/**
 * The interface for the 'show all customers who browse for products in the category online' target task command.
 */
public interface CustomerFilterUserBehaviorOnlineProductInCategoryBrowsedTargetTaskCmd extends MarketingCampaignElementTaskCmd{
	
	/**
	 * The command factory loads the implementation through defaultCommandClassName, so renaming
	 * the implementation class also changes this value.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	
	/** Command Classname */
	static final String defaultCommandClassName = CustomerFilterUserBehaviorOnlineProductInCategoryBrowsedTargetTaskCmdImpl.class.getName();

}
