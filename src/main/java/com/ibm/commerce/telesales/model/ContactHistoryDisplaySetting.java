/*
 * A ModelObject that holds three display settings under data keys and applies them.
 * getDisplayedObjects filters a list of comments with the private matches helper, then sorts what
 * remains by creation date in the chosen direction. A new setting shows everything, newest first.
 */
package com.ibm.commerce.telesales.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * How a customer's contact history is shown: which comments (by perspective: "all",
 * "customer", "csr" or "none"), which transaction summaries (by type: "all", "orders",
 * "returns" or "none"), and whether the oldest entry comes first.
 */
public class ContactHistoryDisplaySetting extends ModelObject {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_PERSPECTIVE = "perspective"; //$NON-NLS-1$
	public static final String PROP_TRANSACTION_SUMMARY_TYPE = "transactionSummaryType"; //$NON-NLS-1$
	public static final String PROP_SORT_ASCENDINGLY = "sortAscendingly"; //$NON-NLS-1$

	/** The filter value that lets every entry through */
	public static final String ALL = "all"; //$NON-NLS-1$

	/** The filter value that lets no entry through */
	public static final String NONE = "none"; //$NON-NLS-1$

	public ContactHistoryDisplaySetting() {
		super();

		setData(PROP_PERSPECTIVE, ALL);
		setData(PROP_TRANSACTION_SUMMARY_TYPE, ALL);
		// False means descending, so with the comparator below the newest entry comes first by
		// default.
		setData(PROP_SORT_ASCENDINGLY, Boolean.FALSE);
	}

	public String getPerspective() {
		// ALL is also the fallback when no value is stored, so an unset filter lets everything
		// through.
		return (String) getData(PROP_PERSPECTIVE, ALL);
	}

	public void setPerspective(String perspective) {
		setData(PROP_PERSPECTIVE, perspective);
	}

	public String getTransactionSummaryType() {
		return (String) getData(PROP_TRANSACTION_SUMMARY_TYPE, ALL);
	}

	public void setTransactionSummaryType(String transactionSummaryType) {
		setData(PROP_TRANSACTION_SUMMARY_TYPE, transactionSummaryType);
	}

	public boolean isSortAscendingly() {
		Boolean sortAscendingly = (Boolean) getData(PROP_SORT_ASCENDINGLY);
		return sortAscendingly != null && sortAscendingly.booleanValue();
	}

	public void setSortAscendingly(boolean sortAscendingly) {
		setData(PROP_SORT_ASCENDINGLY, Boolean.valueOf(sortAscendingly));
	}

	/**
	 * Returns the entries of <code>comments</code> that this setting shows, ordered by the
	 * date they were created: a transaction summary is shown when its type passes the
	 * transaction summary filter, any other comment when its perspective passes the perspective
	 * filter.
	 */
	public Object[] getDisplayedObjects(ModelObjectList comments) {
		if (comments == null) {
			return new Object[0];
		}

		String perspective = getPerspective();
		String transactionSummaryType = getTransactionSummaryType();
		List displayed = new ArrayList();

		for (int i = 0; i < comments.size(); i++) {
			Object data = comments.getData(i);
			// Entries that are not CustomerComment objects skip both filters and are always shown.
			if (data instanceof CustomerComment) {
				CustomerComment comment = (CustomerComment) data;
				if (comment.isTransactionSummary()) {
					if (!matches(transactionSummaryType, comment.getTransactionSummaryType())) {
						continue;
					}
				} else if (!matches(perspective, comment.getPerspective())) {
					continue;
				}
			}
			displayed.add(data);
		}

		final boolean ascending = isSortAscendingly();
		// Collections.sort is stable, so entries with equal dates keep their order from the list.
		Collections.sort(displayed, new Comparator() {
			public int compare(Object o1, Object o2) {
				Date d1 = o1 instanceof CustomerComment ? ((CustomerComment) o1).getDateCreated() : null;
				Date d2 = o2 instanceof CustomerComment ? ((CustomerComment) o2).getDateCreated() : null;
				int result;
				// Entries without a date, non-comments included, sort before dated ones when
				// ascending and after them when descending, because the whole result is negated.
				// Ascending gives undated, earlier, later; descending gives later, earlier,
				// undated.
				if (d1 == null) {
					result = d2 == null ? 0 : -1;
				} else if (d2 == null) {
					result = 1;
				} else {
					result = d1.compareTo(d2);
				}
				return ascending ? result : -result;
			}
		});

		return displayed.toArray();
	}

	private static boolean matches(String filter, String value) {
		// Both special values compare case-insensitively, so All or None work too; any other
		// filter must equal the value ignoring case, and a null value never matches it.
		if (ALL.equalsIgnoreCase(filter)) {
			return true;
		}
		if (NONE.equalsIgnoreCase(filter)) {
			return false;
		}
		return filter.equalsIgnoreCase(value);
	}
}
