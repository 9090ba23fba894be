/*
 * On focus gain in the requested ship date field, selects all existing text so that typing
 * replaces the old date. An empty field is left unselected.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Text;

class LineItemControl$23 extends FocusAdapter {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Inc. 2000,2006";

	LineItemControl$23(LineItemControl control) {
		this.control = control;
	}

	public void focusGained(FocusEvent event) {
		super.focusGained(event);
		Text reqShipDateText = (Text) event.widget;

		if (reqShipDateText.getText().length() > 0) {
			reqShipDateText.selectAll();
		}
	}

	private final LineItemControl control;
}
