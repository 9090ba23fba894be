/*
 * Restricts sorting of flow lists to a fixed set of columns. Each requested name is matched
 * against that list and passed to the base class in its listed spelling. A name that matches
 * nothing is dropped without an error.
 */
package com.ibm.commerce.ubf.util;

import com.ibm.commerce.base.util.SortingAttribute;

/**
 * The sort order of the business flow lists: the columns of the flow table (FLOW_ID, FLOWTYPE_ID,
 * IDENTIFIER, PRIORITY, COMPOSITEFLOW); another name sorts nothing.
 */
public class FlowSortingAttribute extends SortingAttribute {

	private static final long serialVersionUID = 1L;

	/**
	 * The only names accepted; their spelling here is what reaches the base class.
	 */
	private static final String[] COLUMNS = { "FLOW_ID", "FLOWTYPE_ID", "IDENTIFIER", "PRIORITY", "COMPOSITEFLOW" };

	public FlowSortingAttribute() {
		super();
	}

	public void addSorting(String column, boolean isAscending) {
		for (int i = 0; i < COLUMNS.length; i++) {
			// Matching ignores case and surrounding spaces, and a null name is treated as empty,
			// so it matches nothing. For example, " flow_id " matches FLOW_ID.
			if (COLUMNS[i].equalsIgnoreCase(column == null ? "" : column.trim())) {
				// The listed spelling is passed on rather than the caller's text, so only these
				// exact names reach the base sorting.
				super.addSorting(COLUMNS[i], isAscending);
				// Stops at the first match, so a name is added once per call.
				return;
			}
		}
	}
}
