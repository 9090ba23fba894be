/*
 * Base for customer editor pages: every subclass shares one button bar composite id and gains a
 * required-input check and a button refresh, both of which tolerate a content or button bar
 * composite not yet created. Subclasses supply the page content composite id.
 */
package com.ibm.commerce.telesales.ui.impl.editors.customer;

import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;

/**
 * Base page for the configured pages of the customer editor. Every page shows the customer
 * editor's button bar, whose OK button is enabled when every page has its required input.
 */
public abstract class TelesalesCustomerPage extends TelesalesConfigurableEditorPage {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Id of the customer editor's button bar composite.
	 */
	public static final String CUSTOMER_EDITOR_BUTTON_BAR_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.customerEditorButtonBarManagedComposite"; //$NON-NLS-1$

	protected String getButtonBarManagedCompositeId() {
		return CUSTOMER_EDITOR_BUTTON_BAR_MANAGED_COMPOSITE_ID;
	}

	/**
	 * Returns whether the page content has all its required input; a page whose content is not
	 * created yet has nothing missing.
	 */
	public boolean hasRequiredInput() {
		if (getPageContentManagedComposite() != null) {
			return getPageContentManagedComposite().getHasRequiredInput();
		}
		return true;
	}

	/**
	 * Updates the enablement of the OK button (and the other buttons) of the button bar.
	 */
	public void updateOKButtonEnablement() {
		if (getButtonBarManagedComposite() != null) {
			// Refreshing the whole button bar lets it re-evaluate its buttons; before the bar
			// exists the call does nothing, so it can be called early without harm.
			getButtonBarManagedComposite().refresh();
		}
	}
}
