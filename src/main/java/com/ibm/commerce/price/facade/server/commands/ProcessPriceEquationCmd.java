package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * <p>
 * This <code>ProcessPriceEquationCmd</code> command is a marker for classes to have common interface. 
 * </p>
 * 
 */
public interface ProcessPriceEquationCmd extends BusinessObjectDocumentCmd {
	
	// -------------------------------------------------------------------------
	// Class data
	// -------------------------------------------------------------------------
	
	/**
	 * The copyright
	 */
	static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";	    

}
