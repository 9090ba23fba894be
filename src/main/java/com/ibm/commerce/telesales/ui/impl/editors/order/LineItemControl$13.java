/*
 * Connects a button's selection to the control's find-product action.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class LineItemControl$13 extends SelectionAdapter {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Inc. 2000,2006";

	LineItemControl$13(LineItemControl control) {
		this.control = control;
	}

	/**
	 * Every selection event triggers findProductPressed. Event details are ignored.
	 */
	public void widgetSelected(SelectionEvent event) {
		control.findProductPressed();
	}

	private final LineItemControl control;
}
