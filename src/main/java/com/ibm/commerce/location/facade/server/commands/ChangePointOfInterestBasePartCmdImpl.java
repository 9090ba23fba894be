package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonChangeNounPartUsingBusinessObjectMediatorCmdImpl;

/**
 * The implementation of the <code>ChangePointOfInterestPartActionCmd</code> command interface using the
 * business object mediator.
 */
public class ChangePointOfInterestBasePartCmdImpl
	extends CeladonChangeNounPartUsingBusinessObjectMediatorCmdImpl
	implements ChangePointOfInterestPartActionCmd {

	/**
	 * No members; changes to points of interest go through the business object mediator superclass
	 * rather than a command pipeline.
	 */
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
}
