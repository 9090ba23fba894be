/*
 * Reverses AddSerialNumbersListener: it moves the selected entries of the second serial number
 * list back into the first. It then disables the "Remove" button and republishes the second list
 * under serialNumberListControl.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;

class RemoveSerialNumbersListener extends SelectionAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * RemoveSerialNumbersListener constructor.
     * 
     * @param manager
     */
    RemoveSerialNumbersListener(ReturnItemsPageManager manager) {
        this.manager = manager;
    }

    /**
     * Action performed for the selection event for the "Remove"
     * 
     * @param event
     *            SelectionEvent
     */
    public void widgetSelected(SelectionEvent event) {
        // The local names are swapped relative to the manager fields: serialNumberList1 here is
        // the manager's second list (the source), and serialNumberList2 is the first list (the
        // destination).
        org.eclipse.swt.widgets.List serialNumberList1 = (org.eclipse.swt.widgets.List) manager.serialNumberList2Control_.getControl();
        org.eclipse.swt.widgets.List serialNumberList2 = (org.eclipse.swt.widgets.List) manager.serialNumberList1Control_.getControl();
        String serialNumArray[] = serialNumberList1.getSelection();
        for (int index = 0; index < serialNumArray.length; index++) {
            serialNumberList2.add(serialNumArray[index]);
        }
        serialNumberList1.remove(serialNumberList1.getSelectionIndices());
        ((Button) manager.removeSerialNumberButton_.getControl()).setEnabled(false);
        // The second manager list is published here, as in both add listeners, so
        // serialNumberListControl keeps pointing at the same list.
        manager.getInputProperties().setData("serialNumberListControl", serialNumberList1);

    }
}
