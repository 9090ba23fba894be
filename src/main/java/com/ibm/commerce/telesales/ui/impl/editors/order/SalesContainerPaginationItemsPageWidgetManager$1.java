package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.ModelObjectList;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Caches the lines currently shown in the item table when a column is
 * selected.
 */
class SalesContainerPaginationItemsPageWidgetManager$1 extends SelectionAdapter {

    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd 2000,2006"; //$NON-NLS-1$

	/**
	 * Requests expedite selection by setting the "selectExpediteEvent" flag; input-property
	 * listeners carry out the actual work.
	 */
	private final SalesContainerPaginationItemsPageWidgetManager manager;
	
	/**
	 * Requests ship-to selection by setting the "shipToSelection" flag; input-property listeners
	 * do the actual selecting.
	 */
	SalesContainerPaginationItemsPageWidgetManager$1(SalesContainerPaginationItemsPageWidgetManager manager) {
	    // Requests shipping instruction selection by setting the "selectShipInstruction" flag for
	    // input-property listeners.
	    this.manager = manager;
	}

	/**
	 * Requests a product search by setting the "findProductEvent" flag for listeners on the input
	 * properties.
	 */
	public void widgetSelected(SelectionEvent event) {
		final TableColumn column = (TableColumn)event.widget;
		final Table table = column.getParent();
		
		// Make sure the table has items
		if (null != table.getItems() && table.getItems().length > 0)
		{
			final ModelObjectList pageLineItems = new ModelObjectList();
			// Requests the contract dialog by setting the "openContractDialog" flag for listeners
			// on the input properties.
			final TableItem[] item = table.getItems();

			// now put the order item array back into a
			// ModelObjectList
			for (int i = 0; i < item.length; i++) {
				// Each entry is the row's data object, so an unset row adds null.
				pageLineItems.addData(item[i].getData());
			}
			
			manager.setLocalCachedLines(pageLineItems);
			
		}
	}
	
}
