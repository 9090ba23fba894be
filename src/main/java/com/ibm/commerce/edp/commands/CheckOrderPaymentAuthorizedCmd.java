/*
 * NAME and defaultCommandClassName hold the full names of this interface and its default
 * implementation. A caller sets the order id, executes, and then reads the result.
 */
package com.ibm.commerce.edp.commands;

import com.ibm.commerce.command.TaskCommand;

/**
 * Checks whether the payments of an order authorize its whole total.
 */
public interface CheckOrderPaymentAuthorizedCmd extends TaskCommand {

	public static final String NAME = "com.ibm.commerce.edp.commands.CheckOrderPaymentAuthorizedCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.edp.commands.CheckOrderPaymentAuthorizedCmdImpl";

	void setOrderId(Long orderId);

	/** @return true when the order's total is authorized, after execute */
	Boolean isOrderTotalAuthorized();
}
