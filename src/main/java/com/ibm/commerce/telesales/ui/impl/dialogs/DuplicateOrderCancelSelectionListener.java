package com.ibm.commerce.telesales.ui.impl.dialogs;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handles the selection of the Cancel button.
 */
class DuplicateOrderCancelSelectionListener extends SelectionAdapter {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * The manager to notify. It is fixed at construction and shared for its lifetime.
	 */
	private final DuplicateOrderDialogWidgetManager widgetManager;

	/**
	 * DuplicateOrderCancelSelectionListener constructor.
	 */
	DuplicateOrderCancelSelectionListener(
			DuplicateOrderDialogWidgetManager widgetManager) {
		super();

		this.widgetManager = widgetManager;
	}

	/**
	 * The Cancel button was pressed.
	 */
	public void widgetSelected(SelectionEvent event) {
		// This fires the cancel event to the manager's parent without any validation.
		widgetManager.cancelPressed();
	}
}
