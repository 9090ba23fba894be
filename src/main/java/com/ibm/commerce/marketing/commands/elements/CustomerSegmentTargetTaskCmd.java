/*
 * Command interface whose defaultCommandClassName points to CustomerSegmentTargetTaskCmdImpl,
 * which tests a registered user against the listed member groups.
 */
package com.ibm.commerce.marketing.commands.elements;

/**
 * The interface for CustomerSegmentTargetTaskCmd Commands.
 */
public interface CustomerSegmentTargetTaskCmd extends MarketingCampaignElementTaskCmd
{
	// Constants
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String defaultCommandClassName = CustomerSegmentTargetTaskCmdImpl.class.getName();
}
