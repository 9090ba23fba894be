/*
 * Command type for change-wallet-item document requests; ChangeWalletItemCmdImpl implements it and
 * copies the request's wallet items into its response.
 */
package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

public interface ChangeWalletItemCmd extends BusinessObjectDocumentCmd {
	/**
	 * This is the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
}
