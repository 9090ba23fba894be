/*
 * Command interface for registering a user; NAME is the interface's fully qualified name and
 * defaultCommandClassName names UserRegistrationAddCmdImpl, which the update and administrator
 * commands in this package extend and reuse step by step.
 */
package com.ibm.commerce.usermanagement.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Registers the user the request runs for (a guest) with a logon ID and password, a self address
 * and the registered customer role in the default organization.
 */
public interface UserRegistrationAddCmd extends ControllerCommand {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008"; //$NON-NLS-1$

	/** The name of this command interface. */
	public static final String NAME = "com.ibm.commerce.usermanagement.commands.UserRegistrationAddCmd"; //$NON-NLS-1$

	/** The default implementation of this command. */
	public static final String defaultCommandClassName = "com.ibm.commerce.usermanagement.commands.UserRegistrationAddCmdImpl"; //$NON-NLS-1$
}
