/*
 * When the product text field loses focus, this stores the typed text and the selected table row
 * in the owner's input properties and sets a product focus-lost flag, but only if the current line
 * lacks a valid product and the traverse-next flag is not set. The modified-product entries are
 * then cleared either way.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Line;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Text;

/**
 * Listener for product control focus lost event.
 */

class ProductFocusLostDataListener extends FocusAdapter {

	public static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 2000,2006";

	private final SalesContainerItemPageManager owner;

	/**
	 * Initializing constructor.
	 * @param owner        the owner of the listener
	 */

	ProductFocusLostDataListener(SalesContainerItemPageManager owner) {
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

		// A missing traverse-next entry counts as false.
		if (owner.getInputProperties().getData("productTraverseNextEvent") != null) {			isTraverseNext = ((Boolean)owner.getInputProperties().getData("productTraverseNextEvent")).booleanValue();
		}

		owner.getInputProperties().suspendListenerNotification();

		// For example, a line whose product has no id raises the event, but a true traverse-next
		// flag suppresses it.
		if ((line == null || line.getProduct() == null || line.getProduct().getProductId() == null || !line.isProductValid()) && !isTraverseNext) {

			owner.getInputProperties().setData("focusLostProduct", (Object)((Text)e.widget).getText());
			// SWT returns -1 here when no table row is selected.
			owner.getInputProperties().setData("focusLostIndex", (Object)new Integer(owner.itemTableConfiguredControl_.getTable().getSelectionIndex()));
			owner.getInputProperties().setData("productFocusLostEvent", (Object)new Boolean(true));
		}

		owner.getInputProperties().setData("modifiedProduct", (Object)null);
		owner.getInputProperties().setData("modifiedProductIndex", (Object)null);
		owner.getInputProperties().setData("modifiedLine", (Object)null);

		// This must stay paired with the earlier suspend call on every path.
		owner.getInputProperties().resumeListenerNotification();
	}
}
