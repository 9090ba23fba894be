package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Selection listener for selecting the shipping instructions in order page.
 */

class ShipInstructionSelectionListener extends SelectionAdapter {

	public static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 2000,2006";

	private final SalesContainerItemPageManager owner;

	/**
	 * Initializing constructor.
	 * @param owner        the owner of the selection listener
	 */

	ShipInstructionSelectionListener(SalesContainerItemPageManager owner) {
		super();

		this.owner = owner;
	}

	/**
	 * Handle the widget selection event.
	 * @param e            the event information
	 */

	public void widgetSelected(SelectionEvent e) {

		// Raises a flag in the input properties; the shipping instruction is chosen by whatever
		// listens for this key.
		owner.getInputProperties().setData("selectShipInstruction", (Object)new Boolean(true));
	}
}
