/*
 * Forwards a button selection to the control's price override action and ignores any details
 * carried by the event.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class LineItemControl$4 extends SelectionAdapter {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Inc. 2000,2006";

	LineItemControl$4(LineItemControl control) {
		this.control = control;
	}

	public void widgetSelected(SelectionEvent event) {
		control.overridePricePressed();
	}

	private final LineItemControl control;
}
