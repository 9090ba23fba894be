/*
 * Runs the manager's add-return-item action when "Add" is selected, but only if that action is set
 * and the manager reports that the rows already on the page are valid.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class AddReturnItemListener extends SelectionAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * AddReturnItemListener constructor.
     * 
     * @param manager
     */
    AddReturnItemListener(ReturnItemsPageManager manager) {
        this.manager = manager;
    }

    /**
     * Applies "Add" (Item selection) action
     * 
     * @param event
     *            SelectionEvent
     */
    public void widgetSelected(SelectionEvent event) {
        // A null action or an invalid earlier row makes the click do nothing, with no message.
        if (manager.addReturnItemAction_ != null && manager.isPreviousRowsValid()) {
            manager.addReturnItemAction_.run();
        }
    }
}
