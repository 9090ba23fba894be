/*
 * Declares only constants and adds no methods to ControllerCommand: NAME holds this interface's
 * fully qualified name, and defaultCommandClassName names the implementing class,
 * OrgEntityAddCmdImpl.
 */
package com.ibm.commerce.usermanagement.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Adds an organization or organizational unit under a parent organization.
 */
public interface OrgEntityAddCmd extends ControllerCommand {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008"; //$NON-NLS-1$

	/** The name of this command interface. */
	public static final String NAME = "com.ibm.commerce.usermanagement.commands.OrgEntityAddCmd"; //$NON-NLS-1$

	/** The default implementation of this command. */
	public static final String defaultCommandClassName = "com.ibm.commerce.usermanagement.commands.OrgEntityAddCmdImpl"; //$NON-NLS-1$
}
