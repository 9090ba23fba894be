package com.ibm.commerce.marketing.commands.elements;

/**
 * This task command initiates the Display External Recommendation element processing.
 */

public interface DisplayExternalRecommendationActionTaskCmd extends MarketingCampaignElementTaskCmd{
	/**
	 * Specify the copyright notice.
	 */
	public String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	/**
	 * This is the default implementation class name of DisplayExternalRecommendationActionTaskCmd.
	 */
	public final static String defaultCommandClassName = DisplayExternalRecommendationActionTaskCmdImpl.class.getName();
}
