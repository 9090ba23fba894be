package com.ibm.commerce.telesales.ui.impl.dialogs;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handles the selection of the OK button.
 */
class DuplicateOrderOkSelectionListener extends SelectionAdapter {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * The manager to notify. It is fixed at construction and shared for its lifetime.
	 */
	private final DuplicateOrderDialogWidgetManager widgetManager;

	/**
	 * DuplicateOrderOkSelectionListener constructor.
	 */
	DuplicateOrderOkSelectionListener(
			DuplicateOrderDialogWidgetManager widgetManager) {
		super();

		this.widgetManager = widgetManager;
	}

	/**
	 * The OK button was pressed.
	 */
	public void widgetSelected(SelectionEvent event) {
		// Validation and the save event are both handled by the manager.
		widgetManager.okPressed();
	}
}
