package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * This is a base interface used for ChangePriceConstantUsingBusinessObjectMediator.
 **/

public interface ChangePriceConstantPartPostActionCmd
extends AbstractChangeNounPartPostActionCmd {

	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";



}
