/*
 * Declares the command contract for recalculating return taxes: callers set the RMA items, execute
 * the command, then read the order items back.
 */
package com.ibm.commerce.taxation.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.ordermanagement.objects.RMAItemAccessBean;

/**
 * Recalculates the taxes of the order items of returned items (RMA items of one order): the tax
 * calculation usage run with the returned items as its inputs. getOrderItemABs answers, for each
 * RMA item in its order, the order item whose category tax amounts are the recalculated taxes.
 */
public interface GetReturnTaxesCmd extends TaskCommand {

	/**
	 * The interface name used to look up the command; defaultCommandClassName gives the
	 * implementation class by name.
	 */
	String NAME = "com.ibm.commerce.taxation.commands.GetReturnTaxesCmd";

	String defaultCommandClassName = "com.ibm.commerce.taxation.commands.GetReturnTaxesCmdImpl";

	/**
	 * Must be called before execution; the array is kept as given.
	 */
	void setRMAItemABs(RMAItemAccessBean[] rmaItemABs);

	/**
	 * @return the order items with the recalculated taxes, one per RMA item in the same order; null
	 *         when none was calculated
	 */
	OrderItemAccessBean[] getOrderItemABs();
}
