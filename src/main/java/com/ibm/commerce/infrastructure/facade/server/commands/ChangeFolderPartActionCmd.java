package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * The specialized interface that is used to handle specific nounPart actions
 * 
 */
public interface ChangeFolderPartActionCmd extends AbstractChangeNounPartActionCmd {

	/**
	 * Shared by the Folder base and Item part commands, which both implement this interface.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

}
