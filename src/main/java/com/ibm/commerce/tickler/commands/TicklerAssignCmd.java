package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.command.ControllerCommand;

//-------------------------------------------------------------------------------------------------
/**
* This interface is for Tickler Assignment.
*/
//-------------------------------------------------------------------------------------------------
public interface TicklerAssignCmd extends ControllerCommand
{
	////////////////////////////////////////////////////////////////////////////
	// Fields
	////////////////////////////////////////////////////////////////////////////

	/** Trace statement containing the copyright notice. */
	final public static String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/** Trace statement containing the class name. */
	final public static String CLASSNAME =
		"com.ibm.commerce.tickler.commands.TicklerAssignCmd";
}
