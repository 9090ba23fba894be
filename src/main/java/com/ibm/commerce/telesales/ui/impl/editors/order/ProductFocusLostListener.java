package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Line;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;

/**
 * Listener for product control focus lost event.
 */

class ProductFocusLostListener extends FocusAdapter {

	public static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 2000,2006";

	private final SalesContainerItemPageManager owner;

	/**
	 * Initializing constructor.
	 * @param owner        the owner of the listener
	 */

	ProductFocusLostListener(SalesContainerItemPageManager owner) {
		super();

		this.owner = owner;
	}

	/**
	 * Notification of focus lost event of product control.
	 * @param e            the focus event information
	 */

	public void focusLost(FocusEvent e) {

		boolean isTraverseNext = false;
		Line line = (Line)owner.getInputProperties().getData("currentItem");

		// If no traverse-next flag has been stored, it counts as false.
		if (owner.getInputProperties().getData("productTraverseNextEvent") != null) {
			isTraverseNext = ((Boolean)owner.getInputProperties().getData("productTraverseNextEvent")).booleanValue();
		}

		// A traverse is asked for only when the current line lacks a valid product and focus did
		// not leave through a traverse-next.
		if ((line == null || line.getProduct() == null || line.getProduct().getProductId() == null || !line.isProductValid()) && !isTraverseNext) {

			owner.getInputProperties().setData("productTraverseEvent", (Object)new Boolean(true));
		}
	}
}
