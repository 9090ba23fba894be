package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * <p>
 * Command interface for the actions on price list parts.
 * </p>
 * 
 */
public interface ChangePriceListPartActionCmd extends AbstractChangeNounPartActionCmd{
	/**
	 * Copyright notice.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$	
}
