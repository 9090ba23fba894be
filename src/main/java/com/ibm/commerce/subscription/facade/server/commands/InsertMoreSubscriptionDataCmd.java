package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

/**
 * This command interface is responsible for the workflow to perform the insert-more operation on
 * a Subscription business object.
 */
public interface InsertMoreSubscriptionDataCmd extends
        AbstractInsertMoreNounDataCmd {
	   /**
     * COPYRIGHT statement.
     */
    public String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
}
