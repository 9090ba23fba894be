package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * Command interface to support ChangeCampaignElementPart clients. The <code>ChangeCampaignElementPart</code> 
 * command is used to change a part of an existing instance of the 
 * <i>CampaignElement</i> resource.
 */
public abstract interface ChangeCampaignElementPartCmd extends AbstractChangeNounPartActionCmd {

    /* Copyright Property */
    public static final String COPYRIGHT = 
	   "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    
}
