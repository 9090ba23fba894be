/*
 * Contract of the order compose commands. setOrders supplies the access beans, the inherited
 * Command execution composes the document, and getShowOrder returns the result afterwards.
 */
package com.ibm.commerce.order.facade.server.commands;

import com.ibm.commerce.order.facade.datatypes.ShowOrderType;
import com.ibm.websphere.command.Command;

import java.util.List;

/**
 * A command that composes the Show Order document of a list of orders, from their access beans.
 */
public interface ComposeOrderCmd extends Command {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * @param alistOrders
	 *            the access beans of the orders to compose
	 */
	void setOrders(List alistOrders);

	/**
	 * @return the access beans of the orders to compose
	 */
	List getOrders();

	/**
	 * @return the composed Show Order document, null before execute
	 */
	ShowOrderType getShowOrder();
}
