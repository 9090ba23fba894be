/*
 * Handles clicks on item status table headers. It finds the clicked column's index, installs a
 * sorter for that column when needed, then refreshes the viewer so the rows are sorted again.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TableColumn;

class LineItemControl$5 extends SelectionAdapter {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Inc. 2000,2006";

	LineItemControl$5(LineItemControl control) {
		this.control = control;
	}

	public void widgetSelected(SelectionEvent event) {
		TableColumn column = (TableColumn) event.widget;
		int columnId = control.getItemStatusTable().indexOf(column);
		ItemTableSorter sorter =
			(ItemTableSorter) control.getItemStatusViewer().getSorter();

		// A sorter is asked for only when none is set or the clicked column differs. Clicking the
		// same column again keeps the existing sorter and its direction and simply refreshes.
		if (sorter == null || columnId != sorter.getColumnNumber()) {
			sorter = control.getItemStatusTableSorter(columnId);
			control.getItemStatusViewer().setSorter(sorter);
		}

		control.getItemStatusViewer().refresh();
	}

	private final LineItemControl control;
}
