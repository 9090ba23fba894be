/*
 * Enables the manager's "Add" serial number button whenever the widget it is attached to reports a
 * selection. AddSerialNumbersListener disables that same button again after moving entries.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;

/**
 * Keeps no state besides the manager, and it only enables the button without checking whether
 * anything is selected.
 */
class EnableAddSerialNumberButtonListener extends SelectionAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * EnableAddSerialNumberButtonListener constructor.
     * 
     * @param manager
     */
    EnableAddSerialNumberButtonListener(ReturnItemsPageManager manager) {
    	this.manager = manager;
    }

    /**
     * Enables the "Add" serial number button
     * 
     * @param event
     *            SelectionEvent
     */
    public void widgetSelected(SelectionEvent event) {
        ((Button) manager.addSerialNumberButton.getControl()).setEnabled(true);
    }
}
