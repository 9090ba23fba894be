/*
 * Forwards selection of the "Apply" button to the manager's apply-return-item action, with no
 * checks of its own.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class ApplyReturnItemListener extends SelectionAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * ApplyReturnItemListener constructor.
     * 
     * @param manager
     */
    ApplyReturnItemListener(ReturnItemsPageManager manager) {
        this.manager = manager;
    }

    /**
     * Applies "Apply" (Return Item) action
     * 
     * @param event
     *            SelectionEvent
     */
    public void widgetSelected(SelectionEvent event) {
        // Unlike AddReturnItemListener, no null or validity check is made, so the action must be
        // set before this listener can fire.
        manager.applyReturnItemAction_.run();
    }
}
