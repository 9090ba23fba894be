/*
 * Command type for actions on wallet noun parts; ChangeWalletBasePartCmdImpl implements it and
 * runs the superclass add, change and delete validation.
 */
package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

public interface ChangeWalletPartActionCmd extends
		AbstractChangeNounPartActionCmd {

	/**
	 * This is the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
}
