package com.ibm.commerce.telesales.messaging.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * The controller command of the sales center's CreateSalesOrder and CreateQuote requests: a new
 * pending order (or quote) of the request's store for the customer of the request (Header/ForUserId), whose ID the reply reads
 * from the response property OutOrderId.
 */
public interface SalesOrderCreateCmd extends ControllerCommand {

	/** The name of the interface. */
	public static final String NAME = SalesOrderCreateCmd.class.getName();

	/** The implementation used when the command registration names none. */
	public static final String defaultCommandClassName = "com.ibm.commerce.telesales.messaging.commands.SalesOrderCreateCmdImpl";
}
