package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * command interface for the "FetchGiftList" service API.
 */
public interface FetchGiftListCmd extends AbstractFetchNounCmd {

	/** Copyright statement. */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
}
