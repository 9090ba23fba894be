package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * This command interface is responsible for the workflow to update parts of a Subscription.
 */
public interface ChangeSubscriptionPartActionCmd extends AbstractChangeNounPartActionCmd {
    /**
     * COPYRIGHT statement.
     */
    public String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
}
