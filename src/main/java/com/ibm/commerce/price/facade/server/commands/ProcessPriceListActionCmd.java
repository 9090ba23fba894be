package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * The action commands of a ProcessPriceList request, one for each action code (Create, Delete), as the price component's
 * command registry keys them.
 */
public interface ProcessPriceListActionCmd extends AbstractProcessNounActionCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
}
