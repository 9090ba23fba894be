package com.ibm.commerce.telesales.ui.impl.editors.order;

import java.math.BigDecimal;

import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Derived from the ViewerSorter class.
 * Its purpose is to provide sorting for table columns.
 */
public abstract class ItemTableSorter extends ViewerSorter {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Inc. " +
		"2000,2006";

	// Direction flags
	public static final boolean ASCENDING = false;
	public static final boolean DESCENDING = true;

	private int column_ = 0;
	private boolean direction_ = ASCENDING;

	/**
	 * The column number is kept as given; no range check is made, and unknown columns compare
	 * equal in the summary sorter.
	 */
	public ItemTableSorter(int columnNumber) {
		column_ = columnNumber;
	}

	public int getColumnNumber() {
		return column_;
	}

	public void setDirection(boolean direction) {
		direction_ = direction;
	}

	/**
	 * False means ascending and true descending, matching the ASCENDING and DESCENDING flags.
	 */
	public boolean getDirection() {
		return direction_;
	}

	/**
	 * Compares two prices as numbers, in the sort direction; when either is not a number, they
	 * are compared as text through the collator.
	 */
	protected int comparePriceValues(String value1, String value2) {
		try {
			BigDecimal price1 = new BigDecimal(value1.trim());
			BigDecimal price2 = new BigDecimal(value2.trim());
			return getDirection() ? price2.compareTo(price1) : price1.compareTo(price2);
		} catch (NumberFormatException e) {
			return getDirection() ? collator.compare(value2, value1) : collator.compare(value1, value2);
		}
	}
}
