package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Selection listener for price overrides.
 */

class PriceOverrideSelectionListener extends SelectionAdapter {

	public static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 2000,2006";

	private final SalesContainerItemPageManager owner;

	/**
	 * Initializing constructor.
	 * @param owner        the owner of the selection listener
	 */

	PriceOverrideSelectionListener(SalesContainerItemPageManager owner) {
		super();

		this.owner = owner;
	}

	/**
	 * Invoked when a widget is selected.
	 * @param e            the selection event information
	 */

	public void widgetSelected(SelectionEvent e) {

		// Raises a flag in the input properties; the price override is opened by whatever listens
		// for this key.
		owner.getInputProperties().setData("openPriceOverride", (Object)new Boolean(true));
	}
}
