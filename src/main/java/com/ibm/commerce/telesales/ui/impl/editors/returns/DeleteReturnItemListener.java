/*
 * Forwards selection of the "Delete" button to the manager's delete-return-item action.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class DeleteReturnItemListener extends SelectionAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * DeleteReturnItemListener constructor.
     * 
     * @param manager
     */
    DeleteReturnItemListener(ReturnItemsPageManager manager) {
        this.manager = manager;
    }

    /**
     * Applies "Delete" (Return Item) action
     * 
     * @param event
     *            SelectionEvent
     */
    public void widgetSelected(SelectionEvent event) {
        // No status or null check is made here. The Delete key path in DeleteKeyListener, by
        // contrast, skips deletion for a return whose status matches ReturnEditor.CAN.
        manager.deleteReturnItemAction_.run();
    }
}
