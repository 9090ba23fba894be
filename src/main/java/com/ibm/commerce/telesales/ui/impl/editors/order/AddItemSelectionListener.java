package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Selection listener for add order item.
 */

class AddItemSelectionListener extends SelectionAdapter {

	public static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 2000,2006";

	private final SalesContainerItemPageManager owner;

	/**
	 * Initializing constructor.
	 * @param owner        the owner of the selection listener
	 */

	AddItemSelectionListener(SalesContainerItemPageManager owner) {
		super();

		this.owner = owner;
	}

	/**
	 * Invoked when a widget is selected.
	 * @param e            the selection event information
	 */

	public void widgetSelected(SelectionEvent e) {

		// A new row is added only when the action exists and the previous row passes validation,
		// so two invalid rows can't pile up.
		if (owner.addOrderItemAction_ != null && owner.isPreviousRowValid()) {
			owner.addOrderItemAction_.run();
		}
	}
}
