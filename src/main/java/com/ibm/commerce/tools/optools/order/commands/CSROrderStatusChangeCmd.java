package com.ibm.commerce.tools.optools.order.commands;

import java.util.Vector;

import com.ibm.commerce.command.TaskCommand;

/**
 * The task command with which the customer service pages change the status of orders: each order
 * set, and its items, get the new status (such as "C" when its payment may proceed, "B" when it is
 * backordered in a store with available-to-promise inventory, "E" while a representative edits it).
 */
public interface CSROrderStatusChangeCmd extends TaskCommand {

	/** The name of the interface. */
	public static final String NAME = CSROrderStatusChangeCmd.class.getName();

	/** The implementation used when the command registration names none. */
	public static final String defaultCommandClassName = "com.ibm.commerce.tools.optools.order.commands.CSROrderStatusChangeCmdImpl";

	/** Sets the status that the orders get. */
	void setNewStatus(String newStatus);

	/** Sets the IDs (Strings) of the orders. */
	void setOrderIds(Vector orderIds);
}
