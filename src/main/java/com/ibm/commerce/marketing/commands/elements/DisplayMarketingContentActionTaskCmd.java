package com.ibm.commerce.marketing.commands.elements;

/**
 * This task command initiates the Display Marketing Content element processing.
 */
public interface DisplayMarketingContentActionTaskCmd extends MarketingCampaignElementTaskCmd{
	/**
	 * Specify the copyright notice.
	 */
	public String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * This is the default implementation class name of DisplayMarketingContentActionTaskCmd.
	 */
	public final static String defaultCommandClassName = DisplayMarketingContentActionTaskCmdImpl.class.getName();

}
