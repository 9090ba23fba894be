/*
 * Extends the order item data bean with the views the customer service pages read: the part number
 * under the name SKU, the adjustment total turned into a discount, and the bean itself typed as
 * its superclass. Both lookups go through inherited accessors and pass on their checked
 * exceptions.
 */
package com.ibm.commerce.tools.optools.order.beans;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import com.ibm.commerce.order.beans.OrderItemDataBean;

/**
 * An order item as the customer service pages list it: the order item data bean with its SKU
 * (the part number) and its discount (the item's adjustments as a positive amount taken off its
 * product total).
 */
public class CSROrderItemDataBean extends OrderItemDataBean {

	private static final long serialVersionUID = 1L;

	public CSROrderItemDataBean() {
		super();
	}

	public CSROrderItemDataBean(EJBObject inEJBObject) throws RemoteException {
		super(inEJBObject);
	}

	/** The item's SKU: its part number. */
	public String getSKU() throws RemoteException, CreateException, FinderException, NamingException {
		return getPartNumber();
	}

	/** The amount taken off the item's product total by its adjustments (0 when it has none). */
	public BigDecimal getDiscount() throws RemoteException, CreateException, FinderException, NamingException {
		BigDecimal adjustment = getTotalAdjustmentInEJBType();
		// The sign is flipped so the page can show an amount taken off. Example: an adjustment of
		// -5.00 gives 5.00. A missing total gives zero rather than null, so callers can format it
		// without a check.
		return adjustment == null ? BigDecimal.ZERO : adjustment.negate();
	}

	/** The item as an order item data bean. */
	public OrderItemDataBean getOrderItemBean() {
		// Returns the same object, not a copy, for pages that expect a plain OrderItemDataBean
		// property.
		return this;
	}
}
