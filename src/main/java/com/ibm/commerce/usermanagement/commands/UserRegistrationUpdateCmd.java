/*
 * Command interface for updating an existing registration; NAME is the interface's fully qualified
 * name and defaultCommandClassName names UserRegistrationUpdateCmdImpl, which reuses the
 * registration command's helpers.
 */
package com.ibm.commerce.usermanagement.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Updates the registration of the user the request runs for: the password, the self address and
 * the preferences that the request gives.
 */
public interface UserRegistrationUpdateCmd extends ControllerCommand {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008"; //$NON-NLS-1$

	/** The name of this command interface. */
	public static final String NAME = "com.ibm.commerce.usermanagement.commands.UserRegistrationUpdateCmd"; //$NON-NLS-1$

	/** The default implementation of this command. */
	public static final String defaultCommandClassName = "com.ibm.commerce.usermanagement.commands.UserRegistrationUpdateCmdImpl"; //$NON-NLS-1$
}
