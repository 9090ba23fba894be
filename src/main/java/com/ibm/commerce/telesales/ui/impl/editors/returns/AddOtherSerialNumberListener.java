/*
 * Moves the text typed into the manager's free-entry serial number field into the second serial
 * number list. It then clears the field and republishes that list in the manager's input
 * properties under the key serialNumberListControl.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Text;

class AddOtherSerialNumberListener extends SelectionAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * AddOtherSerialNumberListener constructor.
     * 
     * @param manager
     */
    AddOtherSerialNumberListener(ReturnItemsPageManager manager) {
        this.manager = manager;
    }

    /**
     * Action performed for the selection event for the "Add"
     * 
     * @param event
     *            SelectionEvent
     */
    public void widgetSelected(SelectionEvent event) {
        Text text = (Text) manager.addOtherSerialNumberField.getControl();
        org.eclipse.swt.widgets.List serialNumberList2 = (org.eclipse.swt.widgets.List) manager.serialNumberList2Control_.getControl();
        // An empty field adds nothing and leaves the input properties untouched. Text made only of
        // spaces is not treated as empty and is added as is.
        if ("".equals(text.getText())) {
			return;
		}
        serialNumberList2.add(text.getText());
        text.setText("");
        manager.getInputProperties().setData("serialNumberListControl", serialNumberList2);
    }
}
