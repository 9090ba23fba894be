package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * This interface defines fetch command for fetching display price
 */

public interface FetchDisplayPriceCmd extends AbstractFetchNounCmd {
	/**
	 * Implementations fill the display price noun from the parameters resolved out of the search
	 * expression.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
