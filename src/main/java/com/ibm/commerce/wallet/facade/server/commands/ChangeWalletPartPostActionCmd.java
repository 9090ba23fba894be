package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * Marker type under which post-action commands for wallet parts are looked up after the wallet
 * part actions.
 */
public interface ChangeWalletPartPostActionCmd extends
		AbstractChangeNounPartPostActionCmd {
	/**
	 * This is the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
}
