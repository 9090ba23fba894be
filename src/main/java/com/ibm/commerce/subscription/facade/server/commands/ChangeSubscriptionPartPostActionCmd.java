package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * This command interface is responsible for the workflow to process all post-operations to a
 * Subscription part update.
 */
public interface ChangeSubscriptionPartPostActionCmd extends
        AbstractChangeNounPartPostActionCmd {
    /**
     * COPYRIGHT statement.
     */
    public String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
}
