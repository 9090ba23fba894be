package com.ibm.commerce.telesales.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * How the contact history of a customer is shown: which comments by perspective
 * ("all", "csr", "customer" or "none"), which transaction summaries by type
 * ("all", "orders", "returns" or "none"), and whether they are sorted by creation
 * date ascending or descending.
 */
public class ContactHistoryDisplaySetting extends ModelObject {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006"; //$NON-NLS-1$
	public static final String PROP_PERSPECTIVE = "perspective"; //$NON-NLS-1$
	public static final String PROP_TRANSACTION_SUMMARY_TYPE = "transactionSummaryType"; //$NON-NLS-1$
	public static final String PROP_SORT_ASCENDINGLY = "sortAscendingly"; //$NON-NLS-1$
	public static final String ALL = "all"; //$NON-NLS-1$
	public static final String NONE = "none"; //$NON-NLS-1$

	public ContactHistoryDisplaySetting() {
		super();
		setData(PROP_PERSPECTIVE, ALL);
		setData(PROP_TRANSACTION_SUMMARY_TYPE, ALL);
		setData(PROP_SORT_ASCENDINGLY, new Boolean(false));
	}

	public String getPerspective() {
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
		return ((Boolean) getData(PROP_SORT_ASCENDINGLY)).booleanValue();
	}

	public void setSortAscendingly(boolean sortAscendingly) {
		setData(PROP_SORT_ASCENDINGLY, new Boolean(sortAscendingly));
	}

	/**
	 * Returns the customer comments of the list that this setting shows, sorted by
	 * their creation date.
	 *
	 * @param comments a list of CustomerComment objects
	 * @return the comments shown
	 */
	public Object[] getDisplayedObjects(ModelObjectList comments) {
		ArrayList displayed = new ArrayList();
		String perspective = getPerspective();
		String transactionSummaryType = getTransactionSummaryType();
		for (int i = 0; i < comments.size(); i++) {
			CustomerComment comment = (CustomerComment) comments.getData(i);
			if (comment.isTransactionSummary()) {
				if (matches(transactionSummaryType, comment.getTransactionSummaryType())) {
					displayed.add(comment);
				}
			}
			else if (matches(perspective, comment.getPerspective())) {
				displayed.add(comment);
			}
		}
		final boolean ascending = isSortAscendingly();
		Collections.sort(displayed, new Comparator() {
			public int compare(Object o1, Object o2) {
				Date d1 = ((CustomerComment) o1).getDateCreated();
				Date d2 = ((CustomerComment) o2).getDateCreated();
				int result;
				if (d1 == null) {
					result = d2 == null ? 0 : -1;
				}
				else if (d2 == null) {
					result = 1;
				}
				else {
					result = d1.compareTo(d2);
				}
				return ascending ? result : -result;
			}
		});
		return displayed.toArray();
	}

	/**
	 * Whether a value passes a filter: "all" lets every value pass, "none" none, and
	 * any other filter the value equal to it, ignoring case.
	 */
	private static boolean matches(String filter, String value) {
		if (ALL.equalsIgnoreCase(filter)) {
			return true;
		}
		if (NONE.equalsIgnoreCase(filter)) {
			return false;
		}
		return filter.equalsIgnoreCase(value);
	}
}
