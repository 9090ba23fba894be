package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * This command interface is responsible for the workflow to perform the fetch operation on
 * a Subscription business object.
 */
public interface FetchSubscriptionCmd extends AbstractFetchNounCmd {
	  /**
     * COPYRIGHT statement.
     */
    public String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
}
