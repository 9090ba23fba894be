package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * Command interface for processing MarketingTrigger business object documents.
 */
public interface ProcessMarketingTriggerCmd extends BusinessObjectDocumentCmd {
	
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

}
