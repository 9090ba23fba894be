/*
 * Declares a Process person action command that is told through setControllerCommand which
 * controller command carries out its action; that setter must be called before the command runs.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * The action of a Process person request, keyed by its action code in the member component's
 * command registry: it hands the person on to the controller command of that action.
 */
public interface ProcessPersonActionCmd extends AbstractProcessNounActionCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * @param controllerCommand the interface name of the controller command that does the action
	 */
	public void setControllerCommand(String controllerCommand);
}
