package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * Interface for implementing the <b>ChangeGiftListPart</b> action command.
 */
public interface ChangeGiftListPartActionCmd extends AbstractChangeNounPartActionCmd {
	
	/** Copyright statement. */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
}
