/*
 * When a table column header is selected, rebuilds the manager's pageLineItems_ from each row's
 * data in the table's current display order. This keeps that list matching the row order the table
 * now shows.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import java.util.ArrayList;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

class ReturnItemsPageManagerColumnSelectionListener extends SelectionAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * ReturnItemsPageManagerColumnSelectionListener constructor.
     * 
     * @param manager
     */
    ReturnItemsPageManagerColumnSelectionListener(ReturnItemsPageManager manager) {
        this.manager = manager;
    }

    /**
     * Table column selection event
     * 
     * @param event
     *            SelectionEvent
     */
    public void widgetSelected(SelectionEvent event) {
        Table table = ((TableColumn) event.widget).getParent();
        // An empty table leaves pageLineItems_ untouched instead of replacing it with an empty
        // list.
        if (table.getItems() == null || table.getItems().length <= 0) {
            return;
        }
        // Rebuild the page line items in the table's current row order
        manager.pageLineItems_ = new ArrayList();
        TableItem[] item = table.getItems();
        // Listener notification on the input properties is suspended while the list is rebuilt and
        // resumed after the last row's data is added.
        manager.getInputProperties().suspendListenerNotification();
        for (int i = 0; i < item.length; i++)
            manager.pageLineItems_.add(item[i].getData());
        manager.getInputProperties().resumeListenerNotification();
    }
}
