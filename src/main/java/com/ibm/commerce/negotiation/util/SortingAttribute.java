/*
 * Builds an ORDER BY clause from sort keys added one at a time. Two parallel lists hold each
 * column name and its direction at the same index, and toSortingString walks them in that order.
 */
package com.ibm.commerce.negotiation.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The sort order of a negotiation finder: a list of columns, each ascending or descending, in
 * the order they were added. The finders append {@link #toSortingString()} right after their
 * condition, so the string carries its own leading blank.
 */
public class SortingAttribute implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The column names, first sort key first. */
	private List<String> attributes = new ArrayList<String>();

	/** For each column, true for ascending order. */
	private List<Boolean> ascending = new ArrayList<Boolean>();

	/**
	 * Adds a sort key after the ones already added.
	 * @param attributeName the column name
	 * @param isAscending true to sort ascending, false to sort descending
	 */
	public void addSorting(String attributeName, boolean isAscending) {
		attributes.add(attributeName);
		ascending.add(Boolean.valueOf(isAscending));
	}

	/**
	 * @return the ORDER BY clause, such as " ORDER BY RULENAME ASC, MINVALUE DESC", or an empty
	 *         string when no sort key was added
	 */
	public String toSortingString() {
		// The empty string lets finders append the result unconditionally and leaves their
		// condition unchanged.
		if (attributes.isEmpty()) {
			return "";
		}
		StringBuffer sb = new StringBuffer(" ORDER BY ");
		for (int i = 0; i < attributes.size(); i++) {
			if (i > 0) {
				sb.append(", ");
			}
			// Names go into the SQL verbatim; addSorting("POSTTIME", false) alone yields " ORDER
			// BY POSTTIME DESC".
			sb.append(attributes.get(i));
			sb.append(ascending.get(i).booleanValue() ? " ASC" : " DESC");
		}
		return sb.toString();
	}
}
