package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * This is the interface for the ProcessCampaign action commands.
 */
public interface ProcessCampaignActionCmd extends AbstractProcessNounActionCmd
{

    /** Class attributes **/
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
