package com.ibm.commerce.foundation.dataimport.commands;

import com.ibm.commerce.command.AsyncCommand;
import com.ibm.commerce.command.ControllerCommand;

/**
 * Command for Building Search Index
 *
 */
public interface BuildIndexCmd extends ControllerCommand, AsyncCommand, Runnable{
	/**
	 * The class name.
	 */
	static final String NAME = BuildIndexCmd.class.getName();

	/**
	 * The default command implementation class name.
	 */
	static final String defaultCommandClassName = NAME + "Impl";
	
    /**
     * The implementation class name is derived from NAME by appending "Impl", so renaming this
     * interface moves the expected implementation with it.
     */
    static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
