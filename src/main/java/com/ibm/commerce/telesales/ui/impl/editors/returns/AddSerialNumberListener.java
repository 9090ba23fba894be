/*
 * Opens the return serial number dialog, seeded with the manager's input properties. When the
 * dialog yields a selection, it replaces the current row's serial numbers with it, marks the row
 * dirty and pushes the row back through the manager's updateRow.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import com.ibm.commerce.telesales.model.ReturnItem;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.dialogs.ReturnSerialNumberDialog;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class AddSerialNumberListener extends SelectionAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * AddSerialNumberListener constructor.
     * 
     * @param manager
     */
    AddSerialNumberListener(ReturnItemsPageManager manager) {
        this.manager = manager;
    }

    /**
     * Opens the serial number dialog and stores the chosen serial numbers on the current row
     * 
     * @param e
     *            SelectionEvent
     */
    public void widgetSelected(SelectionEvent e) {
        IDialog dialog = DialogFactory.getReturnSerialNumberDialog();
        dialog.setData("serialNumberList", manager.getInputProperties());
        dialog.open();
        // The cast ties this listener to the factory returning a ReturnSerialNumberDialog; any
        // other IDialog implementation throws ClassCastException here.
        String[] serailNumberList = ((ReturnSerialNumberDialog) dialog).getSelectedSerialNumber();
        // A null selection leaves the row unchanged. An empty array still replaces the row's
        // serial numbers with an empty list.
        if (serailNumberList != null) {
            ReturnItem item = manager.getCurrentRow();
			ArrayList serialNumberArrayList = new ArrayList();
			serialNumberArrayList.addAll(Arrays.asList(serailNumberList));
			item.setSerialNumbers(serialNumberArrayList);
            item.setDirty(true);
            manager.updateRow(item);
        }

    }
}
