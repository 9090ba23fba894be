/*
 * Command type for actions on wallet item noun parts; ChangeWalletItemBasePartCmdImpl implements
 * it and hands each validation to its superclass.
 */
package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

public interface ChangeWalletItemPartActionCmd extends
		AbstractChangeNounPartActionCmd {
	/**
	 * This is the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
}
