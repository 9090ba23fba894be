package com.ibm.commerce.marketing.commands.elements;

/**
 * Task command interface for bulk e-mail action task.
 */
public interface EmailBulkActionTaskCmd extends MarketingCampaignElementTaskCmd {
	
    /** Marker indicating copyright information. */
    static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/** The default command class name. */
	String defaultCommandClassName = EmailBulkActionTaskCmdImpl.class.getName();
}
