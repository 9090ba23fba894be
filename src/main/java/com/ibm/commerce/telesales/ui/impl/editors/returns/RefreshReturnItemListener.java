/*
 * Forwards selection of the "Refresh" button to the manager's refresh-return-item action, with no
 * checks of its own.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class RefreshReturnItemListener extends SelectionAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * RefreshReturnItemListener constructor.
     * 
     * @param manager
     */
    RefreshReturnItemListener(ReturnItemsPageManager manager) {
        this.manager = manager;
    }

    /**
     * Applies "Refresh" (Return Item) action
     * 
     * @param event
     *            SelectionEvent
     */
    public void widgetSelected(SelectionEvent event) {
        // The action must already be set on the manager; a null field throws NullPointerException
        // on the first click.
        manager.refreshReturnItemAction_.run();
    }
}
