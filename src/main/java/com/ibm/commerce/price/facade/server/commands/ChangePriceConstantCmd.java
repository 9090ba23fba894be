package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * This is a base interface used for ChangePriceConstant commands.
 **/

public interface ChangePriceConstantCmd extends
	BusinessObjectDocumentCmd {

	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	

}
