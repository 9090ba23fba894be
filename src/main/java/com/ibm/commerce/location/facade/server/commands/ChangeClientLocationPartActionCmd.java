package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * An interface to the ChangeClientLocationPartActionCmd command classes defined for the ChangeClientLocation
 * command.
 */
public interface ChangeClientLocationPartActionCmd
	extends AbstractChangeNounPartActionCmd {

	/**
	 * Marker interface: it adds no methods, so part action commands for ClientLocation are found
	 * by this type alone.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
}
