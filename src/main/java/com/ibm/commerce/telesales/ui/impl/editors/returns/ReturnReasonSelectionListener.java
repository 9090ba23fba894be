/*
 * Looks up a return reason code for the text chosen in the reason combo and stores it on the
 * current row. It then marks the row dirty and sends the row back through the manager's updateRow.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import com.ibm.commerce.telesales.model.ReturnItem;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;

class ReturnReasonSelectionListener extends SelectionAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * ReturnReasonSelectionListener constructor.
     * 
     * @param manager
     */
    ReturnReasonSelectionListener(ReturnItemsPageManager manager) {
    	this.manager = manager;
    }

    /**
     * Combo selection event
     * 
     * @param e
     *            SelectionEvent
     */
    public void widgetSelected(SelectionEvent e) {
        // The event widget is cast to Combo, so this listener only works when attached to a Combo.
        Combo combo = (Combo) e.widget;
        ReturnItem line = manager.getCurrentRow();
        line.setReturnReason(manager.getReturnReasonCode(combo.getText()));
        line.setDirty(true);
        manager.updateRow(line);
    }
}
