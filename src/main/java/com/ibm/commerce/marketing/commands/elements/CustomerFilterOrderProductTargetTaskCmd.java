/*
 * Command interface for the order product target element; defaultCommandClassName names its
 * matching implementation class.
 */
package com.ibm.commerce.marketing.commands.elements;

public interface CustomerFilterOrderProductTargetTaskCmd extends MarketingCampaignElementTaskCmd {
	
	/** Copyright notice. */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008"; //$NON-NLS-1$
	
	public static final String defaultCommandClassName = CustomerFilterOrderProductTargetTaskCmdImpl.class.getName();

}
