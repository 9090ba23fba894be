/*
 * Orders the rows of a table viewer by one configured column and lets the user change that order
 * by clicking column headers. The constructor attaches one shared listener to every column and
 * picks the starting sort column. Clicks update the shared column and direction, then refresh the
 * viewer. The compare method asks each widget manager in turn to compare the two elements.
 */
package com.ibm.commerce.telesales.widgets.tables;

import com.ibm.commerce.telesales.widgets.managers.IWidgetManager;

import java.util.Iterator;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class ConfiguredTableSorter extends ViewerSorter {
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006"; //$NON-NLS-1$

    ConfiguredTable    configuredTable_;

    private IWidgetManager[]  widgetManagers_;

    ConfiguredTableColumn    sortColumn_;
    boolean            ascending_ = true;

    private final SelectionListener sortListener_ = new SelectionAdapter() {
	public void widgetSelected(SelectionEvent event) {

	    TableColumn column = (TableColumn)event.getSource();
	    // find the configured column that wraps the selected SWT column
	    ConfiguredTableColumn newSortColumn = null;
	    Iterator columns = configuredTable_.getColumns();
	    // Matches by identity and stops at the first configured column that wraps the clicked SWT
	    // column.
	    while (newSortColumn == null && columns.hasNext()) {
		ConfiguredTableColumn candidate = (ConfiguredTableColumn)columns.next();
		if (candidate.getTableColumn() == column) {
		    newSortColumn = candidate;
		}
	    }
	    // A click on a column with no configured wrapper is ignored, leaving the current sort
	    // unchanged.
	    if (newSortColumn == null) {
		return;
	    }
	    // Clicking the same column again flips the direction; starting ascending, two clicks give
	    // descending, then ascending.
	    if (sortColumn_ == newSortColumn) {
		ascending_ = !ascending_;
	    }
	    else {
		sortColumn_ = newSortColumn;
		ascending_ = newSortColumn.isAscendingSequence();
	    }

	    Object eventSource = event.getSource();
	    if (eventSource instanceof TableColumn) {
		TableColumn tableColumn = (TableColumn)eventSource;
		Table table = tableColumn.getParent();
		// The viewer is found only under the table's "viewer" data key; without it, the state
		// changes but nothing redraws.
		TableViewer tableViewer = (TableViewer)table.getData("viewer");
		if (tableViewer != null) {
		    tableViewer.refresh();
		}
	    }
	}
    };

    public ConfiguredTableSorter(ConfiguredTable configuredTable, IWidgetManager[] manager) {

	configuredTable_ = configuredTable;
	widgetManagers_  = manager;
	Iterator columns = configuredTable.getColumns();

	while (columns.hasNext()) {

	    ConfiguredTableColumn configuredTableColumn = (ConfiguredTableColumn)columns.next();
	    configuredTableColumn.getTableColumn().addSelectionListener(sortListener_);

	    if ( (sortColumn_ == null) && (configuredTableColumn.getInitialSort()) ) {

		sortColumn_ = configuredTableColumn;
		ascending_  = sortColumn_.isAscendingSequence();
	    }
	}

	// With no initialSort column, column 0 is used and ascending_ keeps its default of true.
	if ( (sortColumn_ == null) && (configuredTable.getColumnCount() > 0) ) {
	    sortColumn_ = configuredTable.getColumn(0);
	}
    }

    /**
     * Make sure sort direction is respected.  Order is
     * inverted when sort is descending.
     */
    public int compare (Viewer viewer, Object element1, Object element2) {

	int result = 0;

	if (sortColumn_ != null) {

	    for (int i = 0; i < widgetManagers_.length; i++) {

		// A null result means this manager does not handle the pair, so the next manager is asked.
		Integer compareResult = widgetManagers_[i].compare(sortColumn_, element1, element2);

		if (compareResult != null) {

		    result = compareResult.intValue();

		    if (!ascending_) {
			result = -result;
		    }

		    break;
		}
	    }
	}

	// Stays 0 when there is no sort column or no manager answered.
	return result;
    }
}
