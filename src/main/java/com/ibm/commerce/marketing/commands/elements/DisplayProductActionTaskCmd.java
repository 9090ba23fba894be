package com.ibm.commerce.marketing.commands.elements;

/**
 * Task command interface for display product task.
 */
public interface DisplayProductActionTaskCmd extends MarketingCampaignElementTaskCmd {
	
    /** Marker indicating copyright information. */
    static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/** The default command class name. */
	String defaultCommandClassName = DisplayProductActionTaskCmdImpl.class.getName();
}
