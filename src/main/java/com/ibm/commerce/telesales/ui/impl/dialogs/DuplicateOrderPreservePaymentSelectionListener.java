package com.ibm.commerce.telesales.ui.impl.dialogs;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;

/**
 * Handles the selection of the Preserve Payment check box.
 */
class DuplicateOrderPreservePaymentSelectionListener extends SelectionAdapter {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * The manager whose check box and preserve payment property this listener updates.
	 */
	private final DuplicateOrderDialogWidgetManager widgetManager;

	/**
	 * DuplicateOrderPreservePaymentSelectionListener constructor.
	 */
	DuplicateOrderPreservePaymentSelectionListener(
			DuplicateOrderDialogWidgetManager widgetManager) {
		super();

		this.widgetManager = widgetManager;
	}

	/**
	 * The preserve payment check box was selected.
	 */
	public void widgetSelected(SelectionEvent e) {
		// This is only registered once preservePaymentControl_ holds a Button, so the cast and
		// dereference rely on that state.
		Button button = (Button) widgetManager.preservePaymentControl_
				.getControl();
		widgetManager.setPreservePayment(button.getSelection());
	}
}
