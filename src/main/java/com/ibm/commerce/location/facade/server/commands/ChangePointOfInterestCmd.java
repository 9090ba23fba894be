package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * An interface to the Business Object Document command. It extends the <code>BusinessObjectDocumentCmd</code> 
 * command interface because <code>ChangePointOfInterest</code> is a BusinessObjectDocument implementation.
 */
public interface ChangePointOfInterestCmd extends BusinessObjectDocumentCmd {

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
}
