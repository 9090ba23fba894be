/*
 * Relays cancel button selections to the owning DialogWidgetManager, which builds one instance of
 * this adapter for itself and attaches it only to a Button whose buttonType property is "cancel".
 */
package com.ibm.commerce.telesales.ui.dialogs;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Forwards cancel button selections to the dialog widget manager.
 */
class CancelSelectionAdapter extends SelectionAdapter
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private final DialogWidgetManager manager;

	CancelSelectionAdapter( DialogWidgetManager manager )
	{
		super();
		this.manager = manager;
	}

	/**
	 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(SelectionEvent)
	 */
	public void widgetSelected( SelectionEvent e )
	{
		// cancelPressed fires a "cancel" widget manager event to the manager's listeners.
		manager.cancelPressed();
	}
}
