package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * Fetch command that retrieves PageLayout nouns.
 */
public interface FetchPageLayoutCmd extends AbstractFetchNounCmd
{
    /**
     * Copyright statement
     */
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
