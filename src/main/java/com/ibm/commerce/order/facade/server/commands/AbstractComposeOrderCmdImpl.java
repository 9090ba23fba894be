/*
 * Base of the order compose commands. A caller sets a list of order access beans, executes the
 * command, and then reads the Show Order document that a subclass has stored through setShowOrder.
 * isReadyToCallExecute checks only that a list was set, so an empty list is accepted and yields a
 * document with zero records. reset clears both the input and the result, so one instance can be
 * reused. The helpers build an order noun, an identifier taken from each bean's order id, and a
 * Show verb that reports all orders as one complete record set.
 */
package com.ibm.commerce.order.facade.server.commands;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.order.facade.datatypes.OrderFactory;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderType;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.ras.ECMessage;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The base of the commands that compose a Show Order document from order access beans: keeps the
 * orders to compose and the composed document, and builds the parts every such document has (the
 * order nouns with their identifiers, and the Show verb that counts them).
 */
public abstract class AbstractComposeOrderCmdImpl implements ComposeOrderCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Passed as the class name to the system exceptions thrown by composeOrderIdentifier.
	 */
	private static final String CLASSNAME = AbstractComposeOrderCmdImpl.class.getName();

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the caller's list by reference, so later changes to that list are seen through
	 * getOrders.
	 */
	private List ilistOrders = null;

	/**
	 * Null until a subclass stores the result, and null again after reset.
	 */
	private ShowOrderType iShowOrder = null;

	public void setOrders(List alistOrders) {
		ilistOrders = alistOrders;
	}

	public List getOrders() {
		return ilistOrders;
	}

	public ShowOrderType getShowOrder() {
		return iShowOrder;
	}

	/**
	 * @param aShowOrder
	 *            the composed Show Order document
	 */
	protected void setShowOrder(ShowOrderType aShowOrder) {
		iShowOrder = aShowOrder;
	}

	/**
	 * The command can execute once it has the orders to compose.
	 */
	public boolean isReadyToCallExecute() {
		// Null is the only value that is not ready. An empty list passes.
		return ilistOrders != null;
	}

	public void reset() {
		ilistOrders = null;
		// Clearing the result as well keeps a reused command from returning the previous document
		// before it executes again.
		iShowOrder = null;
	}

	/**
	 * @return the factory of the order data types
	 */
	protected OrderFactory getOrderFactory() {
		// createOrderType goes through this method, so a subclass can supply another factory by
		// overriding it.
		return OrderFactory.eINSTANCE;
	}

	/**
	 * @return a new, empty order noun
	 */
	protected OrderType createOrderType() {
		return getOrderFactory().createOrderType();
	}

	/**
	 * @param aabOrder
	 *            the access bean of an order
	 * @return the identifier of the order, by its unique id
	 * @throws ECException
	 *             when the order id cannot be read from the access bean
	 */
	protected OrderIdentifierType composeOrderIdentifier(OrderAccessBean aabOrder) throws ECException {
		final String methodName = "composeOrderIdentifier";
		OrderIdentifierType orderIdentifier = CommerceFoundationFactory.eINSTANCE.createOrderIdentifierType();
		try {
			// Reading the id can fail with four checked exceptions. Each one is wrapped in an
			// ECSystemException that carries its own message key, this class and the method name,
			// so callers handle only ECException.
			orderIdentifier.setUniqueID(aabOrder.getOrderId());
		} catch (RemoteException e) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, methodName, e);
		} catch (CreateException e) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, methodName, e);
		} catch (FinderException e) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, methodName, e);
		} catch (NamingException e) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, methodName, e);
		}
		return orderIdentifier;
	}

	/**
	 * @param alistOrders
	 *            the orders the document shows
	 * @return the Show verb of a document that shows all of the orders in one record set
	 * @throws ECException
	 *             not thrown by this base; a subclass may fail while counting
	 */
	protected ShowType composeShowType(List alistOrders) throws ECException {
		ShowType show = Oagis9Factory.eINSTANCE.createShowType();
		// A null list counts as zero orders. For three orders, both the count and the total are 3.
		BigInteger count = BigInteger.valueOf(alistOrders == null ? 0 : alistOrders.size());
		show.setRecordSetCount(count);
		show.setRecordSetTotal(count);
		// With the count equal to the total and the indicator set to true, the record set is
		// reported as complete.
		show.setRecordSetStartNumber(BigInteger.valueOf(0L));
		show.setRecordSetCompleteIndicator(true);
		return show;
	}
}
