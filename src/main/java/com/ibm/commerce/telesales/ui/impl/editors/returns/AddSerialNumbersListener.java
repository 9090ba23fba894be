/*
 * Moves the selected entries of the first serial number list into the second and disables the
 * "Add" serial number button. It then republishes the second list in the manager's input
 * properties under serialNumberListControl.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;

class AddSerialNumbersListener extends SelectionAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * AddSerialNumbersListener constructor.
     * 
     * @param manager
     */
    AddSerialNumbersListener(ReturnItemsPageManager manager) {
        this.manager = manager;
    }

    /**
     * Action performed for the selection event for the "Add"
     * 
     * @param event
     *            SelectionEvent
     */
    public void widgetSelected(SelectionEvent event) {
        org.eclipse.swt.widgets.List serialNumberList1 = (org.eclipse.swt.widgets.List) manager.serialNumberList1Control_.getControl();
        org.eclipse.swt.widgets.List serialNumberList2 = (org.eclipse.swt.widgets.List) manager.serialNumberList2Control_.getControl();
        // Entries are appended to the end of the second list in selection order; values already
        // present there are added again.
        String serialNumArray[] = serialNumberList1.getSelection();
        for (int index = 0; index < serialNumArray.length; index++) {
            serialNumberList2.add(serialNumArray[index]);
        }
        // Removal by index comes after the copy, so the selection is still intact while it is
        // read. With nothing selected, both the copy and the removal do nothing.
        serialNumberList1.remove(serialNumberList1.getSelectionIndices());
        ((Button) manager.addSerialNumberButton.getControl()).setEnabled(false);
        manager.getInputProperties().setData("serialNumberListControl", serialNumberList2);

    }
}
