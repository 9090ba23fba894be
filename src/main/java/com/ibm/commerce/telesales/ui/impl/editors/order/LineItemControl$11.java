/*
 * Runs after the product ID field loses focus and decides, from the old and new text, whether to
 * validate the ID or clear the product.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

class LineItemControl$11 implements Runnable {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Inc. 2000,2006";

	/**
	 * Constructor.
	 * 
	 * @param productIdText the product ID text widget to validate
	 */
	LineItemControl$11(LineItemControl$10 adapter, Text productIdText) {
		this.adapter = adapter;
		this.productIdText = productIdText;
	}

	public void run() {
		// Nothing happens when no control in this display has focus, for example when the user
		// switched to another application.
		if (Display.getCurrent().getFocusControl() != null) {
			String text = productIdText.getText();

			// The field was empty when focus arrived and now holds text. Validation runs only if
			// the control does not already report the product as validated.
			if ((text != null)
				&& (text.length() > 0)
				&& (adapter.control.oldProductId_ == null
					|| adapter.control.oldProductId_.length() == 0)) {

				if (!adapter.control.getProductValidated()) {
					adapter.control.validateProductId(text);
				}
			} else if (
				(text != null)
					&& (text.length() > 0)
					&& !text.equalsIgnoreCase(adapter.control.oldProductId_)) {

				// The text differs from the value at focus gain, ignoring case. For example, "ABC"
				// changed to "abc" skips this branch and nothing happens.
				adapter.control.validateProductId(text);
			} else if ((text == null) || (text.length() == 0)) {
				// An emptied field clears the line's product instead of validating.
				adapter.control.setProduct(null, false);
			}
		}
	}

	private final LineItemControl$10 adapter;
	private final Text productIdText;
}
