package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.command.TaskCommand;

/**
 * This bean unlocks a single tickler entry with a given ticklerId.
 */

public interface TicklerUnlockCmd extends TaskCommand 
{
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASSNAME = "com.ibm.commerce.tickler.commands.TicklerUnlockCmd";
}
