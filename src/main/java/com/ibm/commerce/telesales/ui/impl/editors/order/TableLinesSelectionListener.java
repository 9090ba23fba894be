package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.ModelObjectList;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Table column selection listener.
 * <p>
 * Caches the lines of the items table in their current table order.
 * </p>
 */

class TableLinesSelectionListener extends SelectionAdapter {

	public static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 2000,2006";

	private final SalesContainerItemPageManager owner;

	/**
	 * Initializing constructor.
	 * @param owner        the owner of the selection listener
	 */

	TableLinesSelectionListener(SalesContainerItemPageManager owner) {
		super();

		this.owner = owner;
	}

	/**
	 * Notification of completed selection of a table column.
	 * @param e            the selection event information
	 */

	public void widgetSelected(SelectionEvent e) {

		// The source of the event is cast to TableColumn, so this listener must only be registered
		// on table columns; any other widget throws ClassCastException.
		Table table = ((TableColumn)e.widget).getParent();
		ModelObjectList pageLineItems = null;

		TableItem items[] = null;

		// With no rows, nothing is cached and the owner keeps whatever lines it held before.
		if (table.getItems() == null || table.getItems().length <= 0) {
			return;
		}

		pageLineItems = new ModelObjectList();
		items = table.getItems();

		for (int i = 0; i < items.length; i++) {

			// Rows are copied in the order the table now shows them, so after a column sort the
			// cached list follows the sorted order, not the model order.
			pageLineItems.addData(items[i].getData());
		}

		owner.setLocalCachedLines(pageLineItems);

		return;
	}
}
