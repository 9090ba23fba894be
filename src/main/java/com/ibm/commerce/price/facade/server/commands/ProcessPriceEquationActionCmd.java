package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * <p>
 * This <code>ProcessPriceEquationActionCmd</code> command is a marker for classes to have common interface. 
 * </p>
 *
 */
public interface ProcessPriceEquationActionCmd extends AbstractProcessNounActionCmd
{


    // -------------------------------------------------------------------------
    // Class data
    // -------------------------------------------------------------------------

	/**
	 * The copyright
	 */
	static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";	    
    
}
