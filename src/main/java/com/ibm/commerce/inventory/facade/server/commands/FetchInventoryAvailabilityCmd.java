package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * Marker interface for the fetch command that returns inventory availability nouns.
 */
public interface FetchInventoryAvailabilityCmd extends AbstractFetchNounCmd
{
    /**
     * Constant for capturing the copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines "
        + "Corporation 1996,2008";
}
