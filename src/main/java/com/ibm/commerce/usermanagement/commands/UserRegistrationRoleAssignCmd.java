/*
 * Command interface for assigning roles after registration; NAME is the interface's fully
 * qualified name and defaultCommandClassName names UserRegistrationRoleAssignCmdImpl as its
 * default implementation.
 */
package com.ibm.commerce.usermanagement.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Gives a newly registered user ("memberId") the roles that registration in the request's store
 * assigns.
 */
public interface UserRegistrationRoleAssignCmd extends ControllerCommand {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008"; //$NON-NLS-1$

	/** The name of this command interface. */
	public static final String NAME = "com.ibm.commerce.usermanagement.commands.UserRegistrationRoleAssignCmd"; //$NON-NLS-1$

	/** The default implementation of this command. */
	public static final String defaultCommandClassName = "com.ibm.commerce.usermanagement.commands.UserRegistrationRoleAssignCmdImpl"; //$NON-NLS-1$
}
