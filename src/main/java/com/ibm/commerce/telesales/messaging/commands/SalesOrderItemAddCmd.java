package com.ibm.commerce.telesales.messaging.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * The controller command of the sales center's SyncSalesOrder request that adds order items
 * (SyncExpression "OrderItem" with the action Add): each Line of the request becomes an item of the
 * pending order that the request's Header names.
 */
public interface SalesOrderItemAddCmd extends ControllerCommand {

	/** The name of the interface. */
	public static final String NAME = SalesOrderItemAddCmd.class.getName();

	/** The implementation used when the command registration names none. */
	public static final String defaultCommandClassName = "com.ibm.commerce.telesales.messaging.commands.SalesOrderItemAddCmdImpl";
}
