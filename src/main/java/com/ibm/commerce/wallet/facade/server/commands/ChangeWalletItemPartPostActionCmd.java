package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * Marker type under which post-action commands for wallet item parts are looked up.
 */
public interface ChangeWalletItemPartPostActionCmd extends
		AbstractChangeNounPartPostActionCmd {
	/**
	 * This is the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
}
