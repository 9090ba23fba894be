package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * This is the interface for ProcessCampaignCmdImpl.
 */
public interface ProcessCampaignCmd extends BusinessObjectDocumentCmd
{

    /** Class attributes **/
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
