package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * Command interface to support ChangeCampaignPart clients. The <code>ChangeCampaignPart</code> 
 * command is used to change a part of an existing instance of the 
 * <i>Campaign</i> resource.
 */
public abstract interface ChangeCampaignPartCmd extends AbstractChangeNounPartActionCmd {

    /* Copyright Property */
    public static final String COPYRIGHT = 
	   "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    
}
