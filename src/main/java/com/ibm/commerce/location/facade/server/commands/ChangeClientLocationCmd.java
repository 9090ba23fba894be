package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * An interface to the ChangeClientLocation command. It extends the BusinessObjectDocument 
 * command interface because ChangeClientLocation is a BusinessObjectDocument implementation.
 */
public interface ChangeClientLocationCmd
	extends BusinessObjectDocumentCmd {

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
}
