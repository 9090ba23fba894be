package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * This command interface is responsible for the workflow to perform the processing of a
 * Subscription by indicating that it has been successfully processed.
 */
public interface ProcessSubscriptionActionCmd extends
        AbstractProcessNounActionCmd {
	   /**
     * COPYRIGHT statement.
     */
    public String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
}
