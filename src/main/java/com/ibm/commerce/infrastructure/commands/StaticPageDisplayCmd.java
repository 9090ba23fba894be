package com.ibm.commerce.infrastructure.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command interface for pages shown by their page name.
 */
public interface StaticPageDisplayCmd extends ControllerCommand {
	/** The copyright notice. */
	static final String COPYRIGHT = "(c) Copyright International Business Machines "
		+ "Corporation 1996,2008";

}
