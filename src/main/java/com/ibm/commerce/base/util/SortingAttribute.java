/*
 * Keeps two parallel lists, column names and directions. Only addSorting grows them, and it grows
 * both, so index i of one always matches index i of the other. toSortingString walks them in that
 * order.
 */
package com.ibm.commerce.base.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The order in which a list is sorted: the columns to sort by, each ascending or descending, in
 * the order they were added, and the alias of the table the columns belong to. Finders and JDBC
 * helpers append its ORDER BY clause to their queries.
 */
public class SortingAttribute implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The columns, in the order they were added. */
	private final List<String> columns = new ArrayList<String>();

	/** Whether each column sorts ascending. */
	private final List<Boolean> ascending = new ArrayList<Boolean>();

	/** The alias put in front of each column, or null. */
	private String tableAlias;

	public SortingAttribute() {
	}

	/**
	 * Adds a column to sort by, after the ones added before.
	 *
	 * @param column the column
	 * @param isAscending true to sort the column ascending, false descending
	 */
	public void addSorting(String column, boolean isAscending) {
		columns.add(column);
		ascending.add(Boolean.valueOf(isAscending));
	}

	/**
	 * Names the alias of the table whose columns are sorted by; null for none.
	 */
	public void setTableAlias(String alias) {
		tableAlias = alias;
	}

	/**
	 * @return the ORDER BY clause, "ORDER BY alias.COLUMN ASC, ...", or an empty string when no
	 *         column was added
	 */
	public String toSortingString() {
		// An empty string lets callers append the result whether or not any sorting was added.
		if (columns.isEmpty()) {
			return "";
		}
		StringBuffer sb = new StringBuffer("ORDER BY ");
		for (int i = 0; i < columns.size(); i++) {
			if (i > 0) {
				sb.append(", ");
			}
			if (tableAlias != null) {
				sb.append(tableAlias).append('.');
			}
			// E.g. NAME ascending and PRICE descending with alias T1 give "ORDER BY T1.NAME ASC,
			// T1.PRICE DESC". No leading space is added, so the caller supplies the separator.
			sb.append(columns.get(i)).append(ascending.get(i).booleanValue() ? " ASC" : " DESC");
		}
		return sb.toString();
	}
}
