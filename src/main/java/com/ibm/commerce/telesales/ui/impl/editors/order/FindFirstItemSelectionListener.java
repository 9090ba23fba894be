package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Selection listener for find first items.
 */

class FindFirstItemSelectionListener extends SelectionAdapter {

	public static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 2000,2006";

	private final SalesContainerItemPageManager owner;

	/**
	 * Initializing constructor.
	 * @param owner        the owner of the selection listener
	 */

	FindFirstItemSelectionListener(SalesContainerItemPageManager owner) {
		super();

		this.owner = owner;
	}

	/**
	 * Invoked when a widget is selected.
	 * @param e            the selection event information
	 */

	public void widgetSelected(SelectionEvent e) {

		// Raises a flag in the input properties; moving to the first match is done by whatever
		// listens for this key.
		owner.getInputProperties().setData("findFirstItemEvent", (Object)new Boolean(true));
	}
}
