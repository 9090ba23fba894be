/*
 * Forwards a selection on the shipping instructions button to the control's handler and ignores
 * any details carried by the event.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class LineItemControl$22 extends SelectionAdapter {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Inc. 2000,2006";

	LineItemControl$22(LineItemControl control) {
		this.control = control;
	}

	public void widgetSelected(SelectionEvent event) {
		control.shippingInstructionsPressed();
	}

	private final LineItemControl control;
}
