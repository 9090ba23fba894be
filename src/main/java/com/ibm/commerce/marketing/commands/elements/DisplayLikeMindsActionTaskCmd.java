package com.ibm.commerce.marketing.commands.elements;

/**
 * This task command initiates the Display LikeMinds element processing.
 */
public interface DisplayLikeMindsActionTaskCmd extends MarketingCampaignElementTaskCmd{
	/**
	 * Specify the copyright notice.
	 */
	public String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	/**
	 * This is the default implementation class name of DisplayLikeMindsActionTaskCmd.
	 */
	public final static String defaultCommandClassName = DisplayLikeMindsActionTaskCmdImpl.class.getName();

}
