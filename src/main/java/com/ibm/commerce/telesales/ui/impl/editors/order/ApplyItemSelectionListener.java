package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Selection listener for apply order item.
 */

class ApplyItemSelectionListener extends SelectionAdapter {

	public static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 2000,2006";

	private final SalesContainerItemPageManager owner;

	/**
	 * Initializing constructor.
	 * @param owner        the owner of the selection listener
	 */

	ApplyItemSelectionListener(SalesContainerItemPageManager owner) {
		super();

		this.owner = owner;
	}

	/**
	 * Invoked when a widget is selected.
	 * @param e            the selection event information
	 */

	public void widgetSelected(SelectionEvent e) {

		// Does nothing when the apply action has not been created.
		if (owner.applyOrderItemAction_ != null) {
			owner.applyOrderItemAction_.run();
		}
	}
}
