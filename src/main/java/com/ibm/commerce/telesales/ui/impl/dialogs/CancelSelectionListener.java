/*
 * Forwards each selection event of the button it is registered on, which the widget manager does
 * for its Cancel button, to that manager's cancelPressed method.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class CancelSelectionListener extends SelectionAdapter {

   public static final String COPYRIGHT =
           "(c) Copyright Example Vendor Group 2000,2006"; //$NON-NLS-1$

    private final SelectOrderDialogWidgetManager manager;

    CancelSelectionListener(SelectOrderDialogWidgetManager manager)
    {
        super();

        this.manager = manager;
    }

    public void widgetSelected(SelectionEvent event)
    {
        manager.cancelPressed();
    }
}
