/*
 * Turns the text chosen in the physical-return combo into a code through the manager and stores it
 * on the current row. It then marks the row dirty and sends it back through updateRow.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import com.ibm.commerce.telesales.model.ReturnItem;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;

class PhysicalReturnSelectionListener extends SelectionAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * PhysicalReturnSelectionListener constructor.
     * 
     * @param manager
     */
    PhysicalReturnSelectionListener(ReturnItemsPageManager manager) {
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
        // The combo's displayed text, not its index, is the lookup key, so getPhysicalReturnCode
        // must recognize every label the combo can show.
        line.setPhysicalReturn(manager.getPhysicalReturnCode(combo.getText()));
        line.setDirty(true);
        manager.updateRow(line);
    }
}
