/*
 * Enables the manager's "Remove" serial number button whenever the widget it is attached to
 * reports a selection. RemoveSerialNumbersListener disables that button again after moving entries
 * back.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;

/**
 * It only enables the button; nothing here checks whether any entry is actually selected.
 */
class EnableRemoveSerialNumberButtonListener extends SelectionAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * EnableRemoveSerialNumberButtonListener constructor.
     * 
     * @param manager
     */
    EnableRemoveSerialNumberButtonListener(ReturnItemsPageManager manager) {
        this.manager = manager;
    }

    /**
     * Enables the "Remove" serial number button
     * 
     * @param event
     *            SelectionEvent
     */
    public void widgetSelected(SelectionEvent event) {
        ((Button) manager.removeSerialNumberButton_.getControl()).setEnabled(true);
    }
}
