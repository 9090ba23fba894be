/*
 * Command type for processing marketing content documents; ProcessMarketingContentCmdImpl
 * implements it and acknowledges each processed content noun.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

public interface ProcessMarketingContentCmd extends BusinessObjectDocumentCmd {
	

	/**
	 * Define copyright for source file.
	 */
	static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
	
}
