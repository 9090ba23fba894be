/*
 * Command type for the marketing trigger noun action, extending the noun action contract with a
 * sales tax switch.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

public interface ProcessMarketingTriggerActionCmd extends AbstractProcessNounActionCmd {

    /**
     * Define copyright for source file.
     */
    final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
	
	/**
	 * In ProcessMarketingTriggerActionCmdImpl, only the exact text "true" sets the flag, other
	 * text clears it, and null throws.
	 */
	void setIncludeSalesTax( String setting );
    
}
