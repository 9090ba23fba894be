package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * An interface to the ChangeClientLocationPartPostActionCmd command classes defined for the 
 * ChangeClientLocation command.
 */
public interface ChangeClientLocationPartPostActionCmd
	extends AbstractChangeNounPartPostActionCmd {

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
}
