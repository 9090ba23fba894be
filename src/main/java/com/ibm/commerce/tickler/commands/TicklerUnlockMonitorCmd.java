package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * This bean unlocks all the expired ticklers that were locked for more than
 * the given number of hours.
 */

public interface TicklerUnlockMonitorCmd extends ControllerCommand 
{
	/**
	 * Marker interface for the scheduled-style controller that releases locks held longer than a
	 * given number of hours.
	 */
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASSNAME =  "com.ibm.commerce.tickler.commands.TicklerUnlockMonitorCmd";
}
