/*
 * Command type for processing marketing spot documents; ProcessMarketingSpotCmdImpl implements it,
 * acknowledging spot nouns and collecting their unique names.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

public interface ProcessMarketingSpotCmd extends BusinessObjectDocumentCmd {
	

	/**
	 * Define copyright for source file.
	 */
	static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
	
}
