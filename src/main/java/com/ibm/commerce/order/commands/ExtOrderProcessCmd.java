/*
 * Declares the hook a store's implementation fills, taking the processed order's id as a Long
 * under the name orderRn and giving it back unchanged.
 */
package com.ibm.commerce.order.commands;

import com.ibm.commerce.command.TaskCommand;

/**
 * The extension point of order processing: a store's own work on an order once it is
 * processed (for example the digital media store's subscriptions), given the order's number.
 */
public interface ExtOrderProcessCmd extends TaskCommand {

	public static final String NAME = "com.ibm.commerce.order.commands.ExtOrderProcessCmd";

	/** the order (ORDERS_ID) being processed */
	public void setOrderRn(Long orderRn);

	public Long getOrderRn();
}
