package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * This interface provides controller commands access to the interface whose
 * role is executing the work defined by the noun and verb passed to it.
 *
 */
public interface ChangeOnlineStorePartActionCmd 
	extends AbstractChangeNounPartActionCmd {
// ------------------------------------------------------------------------
// Class specific data
// ------------------------------------------------------------------------
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
}
