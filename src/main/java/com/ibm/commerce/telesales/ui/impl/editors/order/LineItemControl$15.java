/*
 * On focus gain in the quantity field, selects all existing text so that typing replaces the old
 * quantity. An empty field is left unselected.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Text;

class LineItemControl$15 extends FocusAdapter {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Inc. 2000,2006";

	LineItemControl$15(LineItemControl control) {
		this.control = control;
	}

	public void focusGained(FocusEvent event) {
		super.focusGained(event);
		Text quantityText = (Text) event.widget;

		if (quantityText.getText().length() > 0) {
			quantityText.selectAll();
		}
	}

	private final LineItemControl control;
}
