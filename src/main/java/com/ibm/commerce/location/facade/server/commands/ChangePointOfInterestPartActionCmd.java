package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * An interface to the ChangePointOfInterestPartActionCmd command classes defined for the ChangePointOfInterest
 * command.
 */
public interface ChangePointOfInterestPartActionCmd
	extends AbstractChangeNounPartActionCmd {

	/**
	 * Marker interface for part action commands on PointOfInterest; it adds no methods.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
}
