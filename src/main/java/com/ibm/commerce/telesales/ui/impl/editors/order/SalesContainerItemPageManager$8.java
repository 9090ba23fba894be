/*
 * Runs the page manager's find-order-item action when the widget this listener is attached to is
 * selected, and does nothing while that action is unset.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handle selection events indicating that the find order items button has been pressed.
 */
class SalesContainerItemPageManager$8 extends SelectionAdapter {
public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
private final SalesContainerItemPageManager pageManager;
    SalesContainerItemPageManager$8(SalesContainerItemPageManager pageManager) {
        this.pageManager = pageManager;
    }

    /**
     * @see org.eclipse.swt.events.SelectionListener.widgetSelected(SelectionEvent)
     */
    public void widgetSelected(SelectionEvent event) {
        // The action field is read on each event rather than stored at construction, so an action
        // assigned to the manager later is still the one run.
        if (pageManager.findOrderItemAction_ != null) {
            pageManager.findOrderItemAction_.run();
        }
    }

}
