package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * The interface definition for a command that fetches an instance of the OrderInstallmentPrice data type.
 *
 */
public interface FetchOrderInstallmentPriceCmd extends AbstractFetchNounCmd {

	/**
	 * The component identification information.
	 */
	String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";
}
