/*
 * Restricts SortingAttribute to the NAME and ATTRTYPE_ID columns. addSorting throws
 * IllegalArgumentException for any other column before it can reach an ORDER BY clause.
 */
package com.ibm.commerce.utf.helper;

import java.util.Arrays;
import java.util.List;

/**
 * The order of a list of product attributes: by the PATTRIBUTE table's NAME or ATTRTYPE_ID.
 */
public class PAttributeSortingAttribute extends SortingAttribute {

	private static final long serialVersionUID = 1L;

	/** The columns a product attribute list can be sorted by. */
	public static final List COLUMNS = Arrays.asList(new String[] { "NAME", "ATTRTYPE_ID" });

	protected boolean isSortable(String column) {
		return COLUMNS.contains(column);
	}
}
