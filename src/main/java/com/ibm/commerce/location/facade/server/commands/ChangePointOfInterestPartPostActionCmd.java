package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * An interface to the ChangePointOfInterestPartPostActionCmd command classes defined for the 
 * ChangePointOfInterest command.
 */
public interface ChangePointOfInterestPartPostActionCmd
	extends AbstractChangeNounPartPostActionCmd {

	/**
	 * Marker interface for post action commands on PointOfInterest; it adds no methods.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
}
