/*
 * Declares only the interface name and the default implementation class; the command adds no
 * setters beyond those of a controller command.
 */
package com.ibm.commerce.order.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Synchronizes the payments of a store's orders that wait on them (PAYSYNCH): an order whose
 * total is authorized is marked paid and its notifications and payment event go out; for the
 * others the payment is started again.
 */
public interface OrderPaymentSynchronizeCmd extends ControllerCommand {

	public static final String NAME = "com.ibm.commerce.order.commands.OrderPaymentSynchronizeCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.order.commands.OrderPaymentSynchronizeCmdImpl";
}
