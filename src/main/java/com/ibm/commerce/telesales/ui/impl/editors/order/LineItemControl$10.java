/*
 * Watches focus on the product ID field. On focus gain it records the current text in the
 * control's oldProductId_ and selects the text. On focus loss it hands validation to a runnable
 * that the display runs later.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

class LineItemControl$10 extends FocusAdapter {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Inc. 2000,2006";

	/**
	 * Constructor.
	 */
	LineItemControl$10(LineItemControl control) {
		this.control = control;
	}

	/**
	 * oldProductId_ is the baseline that LineItemControl$11 later compares against to decide
	 * whether the ID changed.
	 */
	public void focusGained(FocusEvent event) {
		super.focusGained(event);
		Text productIdText = (Text) event.widget;
		control.oldProductId_ = productIdText.getText();

		// Selecting the existing text lets typing replace it. An empty field is left alone.
		if (productIdText.getText().length() > 0) {
			productIdText.selectAll();
		}
	}

	/**
	 * asyncExec delays the check until the current event finishes, so by the time it runs the
	 * focus has moved on to its new control.
	 */
	public void focusLost(FocusEvent event) {
		final Text productIdText = (Text) event.widget;

		Display.getCurrent().asyncExec(
			new LineItemControl$11(this, productIdText));
	}

	final LineItemControl control;
}
