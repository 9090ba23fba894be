/*
 * Command interface for registration performed by an administrator; NAME is the interface's fully
 * qualified name and defaultCommandClassName names UserRegistrationAdminAddCmdImpl, which extends
 * the shopper registration command.
 */
package com.ibm.commerce.usermanagement.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * An administrator registers a new user with a logon ID and password, a self address and a parent
 * organization; the administrator's own session is left as it is.
 */
public interface UserRegistrationAdminAddCmd extends ControllerCommand {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008"; //$NON-NLS-1$

	/** The name of this command interface. */
	public static final String NAME = "com.ibm.commerce.usermanagement.commands.UserRegistrationAdminAddCmd"; //$NON-NLS-1$

	/** The default implementation of this command. */
	public static final String defaultCommandClassName = "com.ibm.commerce.usermanagement.commands.UserRegistrationAdminAddCmdImpl"; //$NON-NLS-1$
}
