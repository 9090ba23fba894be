/*
 * Converts the text chosen in the receipt combo into a boolean through the manager and stores it
 * as the current row's receipt flag. It then marks the row dirty and updates it.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import com.ibm.commerce.telesales.model.ReturnItem;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;

class ReturnReceiptSelectionListener extends SelectionAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * ReturnReceiptSelectionListener constructor.
     * 
     * @param manager
     */
    ReturnReceiptSelectionListener(ReturnItemsPageManager manager) {
        this.manager = manager;
    }

    /**
     * Combo selection event
     * 
     * @param e
     *            SelectionEvent
     */
    public void widgetSelected(SelectionEvent e) {
        Combo combo = (Combo) e.widget;
        ReturnItem line = manager.getCurrentRow();
        boolean result = manager.getReturnRecieptCode(combo.getText());
        // This flag decides, in FindProductListener, whether an order-items dialog or a product
        // dialog opens for the row.
        line.setReturnReciept(result);
        line.setDirty(true);
        manager.updateRow(line);
    }
}
