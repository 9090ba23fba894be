/*
 * Declares the clean-up controller command of the business context service. It adds no methods to
 * ControllerCommand; it only names the interface and its default implementation, whose name is the
 * interface name with Impl appended.
 */
package com.ibm.commerce.component.contextservice.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that expires the idle business context activities and deletes the old
 * ones, by member type, status, maximum idle time and maximum retention time.
 */
public interface ActivityCleanUpCmd extends ControllerCommand {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/** The name of the command interface. */
	public static final String NAME = "com.ibm.commerce.component.contextservice.commands.ActivityCleanUpCmd"; //$NON-NLS-1$

	/** The default implementation of the command. */
	public static final String defaultCommandClassName = NAME + "Impl"; //$NON-NLS-1$
}
