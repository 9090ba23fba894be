package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * Command interface to support ChangeCampaign clients. The <code>ChangeCampaign</code> 
 * business object document is used to change an existing instance of the 
 * <i>Campaign</i> resource.
 */
public abstract interface ChangeCampaignCmd extends BusinessObjectDocumentCmd {

    /* Copyright Property */
   public static final String COPYRIGHT = 
	   "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
}
