package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * This command retrieves data for the Store Page store entity.
 */

public interface FetchStorePageDataCmd extends AbstractFetchNounCmd {
	/**
	 * Marker type for the store page fetch commands; implementations are chosen by XPath.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
