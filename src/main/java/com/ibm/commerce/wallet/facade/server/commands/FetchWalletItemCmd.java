/*
 * Fetch command type for wallet items; FetchWalletItemCmdImpl implements it on the mediator-based
 * fetch base class.
 */
package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

public interface FetchWalletItemCmd extends AbstractFetchNounCmd {
	/**
	 * This is the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
}
