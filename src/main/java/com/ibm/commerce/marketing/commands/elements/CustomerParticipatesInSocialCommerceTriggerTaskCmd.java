package com.ibm.commerce.marketing.commands.elements;

/**
 * Interface for the 'customer participates in social commerce' trigger task command.
 */
public interface CustomerParticipatesInSocialCommerceTriggerTaskCmd extends MarketingCampaignElementTaskCmd {

	/**
	 * The implementation is resolved through defaultCommandClassName below.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	
	/** Command Classname */
	static final String defaultCommandClassName = CustomerParticipatesInSocialCommerceTriggerTaskCmdImpl.class.getName();
}
