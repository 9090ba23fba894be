/*
 * Restricts SortingAttribute to five RFQ columns. addSorting throws IllegalArgumentException for
 * any other name, and the check is case-sensitive, so "name" is refused.
 */
package com.ibm.commerce.utf.helper;

import java.util.Arrays;
import java.util.List;

/**
 * The order of a list of RFQs: by the RFQ table's NAME, STATE, CREATETIME, ACTIVATETIME or
 * CLOSETIME.
 */
public class RFQSortingAttribute extends SortingAttribute {

	private static final long serialVersionUID = 1L;

	/** The columns an RFQ list can be sorted by. */
	public static final List COLUMNS = Arrays.asList(new String[] { "NAME", "STATE", "CREATETIME", "ACTIVATETIME", "CLOSETIME" });

	protected boolean isSortable(String column) {
		return COLUMNS.contains(column);
	}
}
