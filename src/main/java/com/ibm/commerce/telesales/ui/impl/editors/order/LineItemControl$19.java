/*
 * Forwards a button selection to the control's add-address action and ignores any details carried
 * by the event.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class LineItemControl$19 extends SelectionAdapter {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Inc. 2000,2006";

	LineItemControl$19(LineItemControl control) {
		this.control = control;
	}

	public void widgetSelected(SelectionEvent event) {
		control.addAddressPressed();
	}

	private final LineItemControl control;
}
