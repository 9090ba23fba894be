/*
 * Widget manager for the order and quote payment pages. It registers itself under its own manager
 * type and reads the sales container and part control back out of the input properties that the
 * payment page stores. Missing or wrongly typed entries come back as null.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;

import org.eclipse.swt.widgets.Control;

/**
 * Widget manager of the payment pages of the order and quote editors. The sales container and
 * the part control come from the input properties the payment page sets.
 */
public class SalesContainerPaymentPageManager extends StandardWidgetManager {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public static final String MANAGER_TYPE_PAYMENT = "salesContainerPaymentPageManager"; //$NON-NLS-1$

	public SalesContainerPaymentPageManager() {
		super();
		// The type is set in the constructor, so every instance identifies as MANAGER_TYPE_PAYMENT
		// from creation on.
		setManagerType(MANAGER_TYPE_PAYMENT);
	}

	/**
	 * Returns the sales container of the page, or null if the input holds none.
	 */
	protected SalesContainer getSalesContainer() {
		Object inputObject = getInputProperties().getData("salescontainer"); //$NON-NLS-1$
		// The instanceof test also covers a key that was never set, because null fails it and
		// gives null.
		return (inputObject instanceof SalesContainer) ? (SalesContainer) inputObject : null;
	}

	/**
	 * Returns the part control of the page, or null if the input holds none.
	 */
	protected Control getPartControl() {
		Object inputObject = getInputProperties().getData("partControl"); //$NON-NLS-1$
		return (inputObject instanceof Control) ? (Control) inputObject : null;
	}
}
