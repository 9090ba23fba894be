/*
 * Marker interface for commands that add data to installment rule nouns; it adds nothing to the
 * inherited contract.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

public interface InsertMoreInstallmentRuleDataCmd extends AbstractInsertMoreNounDataCmd
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";  //$NON-NLS-1$

}
