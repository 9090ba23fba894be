package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Selection listener for ship to selection in order page.
 */

class ShipToSelectionListener extends SelectionAdapter {

	public static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 2000,2006";

	private final SalesContainerItemPageManager owner;

	/**
	 * Initializing constructor.
	 * @param owner        the owner of the selection listener
	 */

	ShipToSelectionListener(SalesContainerItemPageManager owner) {
		super();

		this.owner = owner;
	}

	/**
	 * Handle the widget selection event.
	 * @param e            the event information
	 */

	public void widgetSelected(SelectionEvent e) {

		// Raises a flag in the input properties; the ship-to change is handled by whatever listens
		// for this key.
		owner.getInputProperties().setData("shipToSelection", (Object)new Boolean(true));
	}
}
