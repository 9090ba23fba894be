package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * The Business Object Document command interface to the FetchClientLocation command
 * implementation. This command returns client locations.
 */
public interface FetchClientLocationCmd extends AbstractFetchNounCmd {

	/**
	 * Marker interface for fetching client locations; all behaviour comes from
	 * AbstractFetchNounCmd.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
}
