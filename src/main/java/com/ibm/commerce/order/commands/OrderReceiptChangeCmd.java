/*
 * Declares the controller command interface for changing an order's receipt data, along with its
 * lookup name and its default implementation class.
 */
package com.ibm.commerce.order.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that adds, changes or removes the receipt data of an order (its title,
 * content, type, address, instruction and free fields).
 */
public interface OrderReceiptChangeCmd extends ControllerCommand {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String NAME = "com.ibm.commerce.order.commands.OrderReceiptChangeCmd";

	/**
	 * Implementation class named as this command's default.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.order.commands.OrderReceiptChangeCmdImpl";
}
