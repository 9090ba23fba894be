package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * This command provides access to post-processing operations specific to OnlineStore Nouns.
 * 
 */
public interface ChangeOnlineStorePartPostActionCmd
	extends AbstractChangeNounPartPostActionCmd {

// -------------------------------------------------------------------------
// Class specific data
// -------------------------------------------------------------------------
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

}
