package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * <p>
 * Command interface for the post actions on price list parts.
 * </p>
 * 
 */
public interface ChangePriceListPartPostActionCmd extends AbstractChangeNounPartPostActionCmd{
	/**
	 * Copyright notice.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$	
}
