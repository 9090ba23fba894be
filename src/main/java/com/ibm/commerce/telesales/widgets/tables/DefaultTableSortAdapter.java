/*
 * Turns clicks on table column headers into a sort column and sort direction on the clicked
 * column's table, and remembers the chosen direction so that a sorter can read it through
 * getOperation. One shared instance can serve every column of every table, so operation_ holds the
 * direction of whichever table was clicked last.
 */
package com.ibm.commerce.telesales.widgets.tables;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Sort listener of table column headers: a click on the table's sort column reverses the sort
 * direction, a click on another column makes it the sort column, sorted up. The last sort
 * operation (SWT.UP or SWT.DOWN, SWT.NONE before any click) is kept.
 */
public class DefaultTableSortAdapter extends SelectionAdapter {

	/** The Copyright statement */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** The shared instance */
	public static final DefaultTableSortAdapter INSTANCE = new DefaultTableSortAdapter();

	/** The last sort operation */
	private int operation_ = SWT.NONE;

	/**
	 * @return the last sort operation: SWT.UP, SWT.DOWN, or SWT.NONE before any sort
	 */
	public int getOperation() {
		return operation_;
	}

	/**
	 * Sorts the table of the clicked column header by that column.
	 */
	public void widgetSelected(SelectionEvent e) {
		// A click on anything other than a column header leaves the table and the last operation
		// untouched.
		if (!(e.widget instanceof TableColumn)) {
			return;
		}
		TableColumn column = (TableColumn) e.widget;
		Table table = column.getParent();
		// Only a second click on a column already sorted up turns it down; a sorted-down column,
		// or a newly clicked column, goes up. For example, three clicks on the same column give
		// UP, DOWN, UP.
		if (table.getSortColumn() == column && table.getSortDirection() == SWT.UP) {
			operation_ = SWT.DOWN;
		} else {
			operation_ = SWT.UP;
		}
		table.setSortColumn(column);
		table.setSortDirection(operation_);
	}
}
