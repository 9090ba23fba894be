package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Selection listener for details.
 */

class DetailsSelectionListener extends SelectionAdapter {

	public static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 2000,2006";

	private final SalesContainerItemPageManager owner;

	/**
	 * Initializing constructor.
	 * @param owner        the owner of the selection listener
	 */

	DetailsSelectionListener(SalesContainerItemPageManager owner) {
		super();

		this.owner = owner;
	}

	/**
	 * Invoked when a widget is selected.
	 * @param e            the selection event information
	 */

	public void widgetSelected(SelectionEvent e) {
		// Unlike the other action listeners, this one does not check for null, so
		// detailsOrderItemAction_ must be set before this listener can fire.
		owner.detailsOrderItemAction_.run();
	}
}
