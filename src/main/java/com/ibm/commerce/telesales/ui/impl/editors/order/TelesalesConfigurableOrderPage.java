/*
 * Base for configured order and quote pages. It refreshes the button bar composite so the buttons
 * can re-evaluate their enablement, and it disables the page content once a quote is complete.
 * Both steps do nothing when the page has not built the matching managed composite.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;

import org.eclipse.swt.widgets.Control;

/**
 * Base page for the configured pages of the order and quote editors. The button bar of each page
 * is the order (or quote) button bar; its buttons are refreshed when the editor asks for the
 * submit button enablement to be updated.
 */
public abstract class TelesalesConfigurableOrderPage extends TelesalesConfigurableEditorPage {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Updates the enablement of the submit button (and the other buttons) of the button bar.
	 */
	public void updateSubmitButtonEnablement() {
		// A page without a button bar composite skips the refresh instead of failing.
		if (getButtonBarManagedComposite() != null) {
			getButtonBarManagedComposite().refresh();
		}
	}

	/**
	 * Prevents editing after the quote has been completed: the page content is disabled.
	 */
	protected void completeQuote() {
		if (getPageContentManagedComposite() != null) {
			Control control = getPageContentManagedComposite().getConfiguredComposite().getControl();
			// Disabling the top control also blocks input to its children. A disposed control is
			// skipped because SWT throws when a disposed widget is used.
			if (control != null && !control.isDisposed()) {
				control.setEnabled(false);
			}
		}
	}
}
