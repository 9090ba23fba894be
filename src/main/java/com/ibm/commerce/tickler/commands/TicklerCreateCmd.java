package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command interface for creating a tickler from a request.
 */
public interface TicklerCreateCmd extends ControllerCommand 
{	           
	
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    public final static String CLASSNAME = "com.ibm.commerce.tickler.commands.TicklerCreateCmd";
}
