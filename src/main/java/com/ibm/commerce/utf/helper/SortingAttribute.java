/*
 * Collects sort columns with their directions in two parallel lists and renders them as an SQL
 * ORDER BY clause, which the list beans append to their queries. Subclasses narrow isSortable, and
 * addSorting checks it before anything is stored.
 */
package com.ibm.commerce.utf.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * The order of a list of the trading framework: columns, each ascending or descending, in the
 * order they were added. A subclass names the columns its list can be sorted by.
 */
public class SortingAttribute implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Runs parallel to ascending: index i in both lists describes the same sort key. addSorting
	 * keeps them aligned by always adding to both.
	 */
	private final List columns = new ArrayList();

	private final List ascending = new ArrayList();

	/**
	 * Adds a column to sort by.
	 *
	 * @param column the column
	 * @param isAscending true for ascending, false for descending
	 * @exception IllegalArgumentException when the list cannot be sorted by the column
	 */
	public void addSorting(String column, boolean isAscending) {
		if (!isSortable(column)) {
			throw new IllegalArgumentException("cannot sort by " + column);
		}
		columns.add(column);
		ascending.add(Boolean.valueOf(isAscending));
	}

	/** Whether the list can be sorted by the column; any column here. */
	protected boolean isSortable(String column) {
		return column != null && column.length() > 0;
	}

	/** The ORDER BY clause of the columns, each qualified by the given table, or "" when there is none. */
	public String getOrderByClause(String table) {
		if (columns.isEmpty()) {
			return "";
		}
		// The leading space lets callers append the clause straight after a table name or a
		// condition.
		StringBuilder clause = new StringBuilder(" ORDER BY ");
		for (int i = 0; i < columns.size(); i++) {
			if (i > 0) {
				clause.append(", ");
			}
			if (table != null) {
				clause.append(table).append('.');
			}
			// Adding NAME ascending and then STATE descending, with table RFQ, gives " ORDER BY
			// RFQ.NAME ASC, RFQ.STATE DESC". A null table leaves the columns unqualified.
			clause.append(columns.get(i)).append(((Boolean) ascending.get(i)).booleanValue() ? " ASC" : " DESC");
		}
		return clause.toString();
	}
}
