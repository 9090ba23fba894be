package com.ibm.commerce.marketing.commands.elements;

/**
 * This task command initiates the Display Data element processing.
 */
public interface DisplayDataActionTaskCmd extends MarketingCampaignElementTaskCmd{
	/**
	 * Specify the copyright notice.
	 */
	public String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * This is the default implementation class name of DisplayDataActionTaskCmd.
	 */
	public final static String defaultCommandClassName = DisplayDataActionTaskCmdImpl.class.getName();

}
