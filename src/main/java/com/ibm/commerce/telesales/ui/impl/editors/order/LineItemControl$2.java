/*
 * Routes selections from several buttons to one handler, using the Integer stored as each widget's
 * data to tell them apart.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class LineItemControl$2 extends SelectionAdapter {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Inc. 2000,2006";

	LineItemControl$2(LineItemControl control) {
		this.control = control;
	}

	public void widgetSelected(SelectionEvent event) {
		// Each button using this listener must hold an Integer as its data, or the cast fails.
		control.buttonPressed(((Integer) event.widget.getData()));
	}

	private final LineItemControl control;
}
