package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * The Business Object Document command interface to the FetchPointOfInterest command
 * implementation. This command returns points of interest.
 */
public interface FetchPointOfInterestCmd extends AbstractFetchNounCmd {

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
}
