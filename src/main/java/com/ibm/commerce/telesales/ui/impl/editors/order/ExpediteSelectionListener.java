package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Selection listener for choosing expedite in order page.
 */

class ExpediteSelectionListener extends SelectionAdapter {

	public static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 2000,2006";

	private final SalesContainerItemPageManager owner;

	/**
	 * Initializing constructor.
	 * @param owner        the owner of the selection listener
	 */

	ExpediteSelectionListener(SalesContainerItemPageManager owner) {
		super();

		this.owner = owner;
	}

	/**
	 * Handle the widget selection event.
	 * @param e            the event information
	 */

	public void widgetSelected(SelectionEvent e) {

		// Raises a flag in the input properties; the expedite handling is done by whatever listens
		// for this key.
		owner.getInputProperties().setData("selectExpediteEvent", (Object)new Boolean(true));
	}
}
