package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * Interface for implementing the post processing for <b>ChangeGiftlistPart</b>
 * business object commands.
 */
public interface ChangeGiftListPartPostActionCmd extends
		AbstractChangeNounPartPostActionCmd {

	/** Copyright statement. */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
}
