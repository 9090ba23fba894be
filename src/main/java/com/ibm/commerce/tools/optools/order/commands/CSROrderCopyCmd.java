package com.ibm.commerce.tools.optools.order.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * The controller command with which the customer service pages back up an order before a
 * representative edits it: the order of the request property orderId, and its items, are copied
 * into a new order (the backup order) of the same store, customer, currency and addresses.
 */
public interface CSROrderCopyCmd extends ControllerCommand {

	/** The name of the interface. */
	public static final String NAME = CSROrderCopyCmd.class.getName();

	/** The implementation used when the command registration names none. */
	public static final String defaultCommandClassName = "com.ibm.commerce.tools.optools.order.commands.CSROrderCopyCmdImpl";

	/** @return the ID of the backup order made by execute */
	String getBackupOrderId();
}
