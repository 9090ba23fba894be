package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.command.ControllerCommand;

public interface TicklerUpdateCmd extends ControllerCommand 
{
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASSNAME = "com.ibm.commerce.tickler.commands.TicklerUpdateCmd";
}
