package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller-level command interface for recording a tickler action. It adds only identifying
 * constants to ControllerCommand.
 */
public interface TicklerActionRecordCmd extends ControllerCommand
{
    //------------------------------------------------------------------------
    // Attributes
    //------------------------------------------------------------------------
    public static final String COPYRIGHT = "(c) Copyright Acme Software Group 1996,2008";
    public static final String CLASSNAME = "com.ibm.commerce.tickler.commands.TicklerActionRecordCmd";

}
