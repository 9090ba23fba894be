/*
 * Declares only the name constants of the command; the interface adds no setters of its own, so
 * anything it updates comes through what a controller command already takes.
 */
package com.ibm.commerce.order.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Updates the checkout profile of the user the request runs for in the request's store: the
 * billing address and payment values a quick checkout uses.
 */
public interface OrderProfileUpdateCmd extends ControllerCommand {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008"; //$NON-NLS-1$

	/** The name of this command interface. */
	public static final String NAME = "com.ibm.commerce.order.commands.OrderProfileUpdateCmd"; //$NON-NLS-1$

	/** The default implementation of this command. */
	public static final String defaultCommandClassName = "com.ibm.commerce.order.commands.OrderProfileUpdateCmdImpl"; //$NON-NLS-1$
}
