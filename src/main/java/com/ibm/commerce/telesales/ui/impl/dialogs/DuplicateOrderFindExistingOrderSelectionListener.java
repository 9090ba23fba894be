/*
 * Forwards a click on the Find Existing Order button to the widget manager, which opens the
 * find-order dialog and stores the first order picked there.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handles the selection of the Find Existing Order button.
 */
class DuplicateOrderFindExistingOrderSelectionListener extends SelectionAdapter {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * The manager's findExistingOrderPressed is package-private, so this listener must stay in the
	 * same package.
	 */
	private final DuplicateOrderDialogWidgetManager widgetManager;

	/**
	 * DuplicateOrderFindExistingOrderSelectionListener constructor.
	 */
	DuplicateOrderFindExistingOrderSelectionListener(
			DuplicateOrderDialogWidgetManager widgetManager) {
		super();

		this.widgetManager = widgetManager;
	}

	/*
	 * @see SelectionListener#widgetSelected(SelectionEvent)
	 */
	public void widgetSelected(SelectionEvent event) {
		widgetManager.findExistingOrderPressed();
	}
}
