package com.ibm.commerce.telesales.ui.impl.dialogs.find;

import java.util.Date;

import org.eclipse.jface.viewers.ViewerSorter;

/**
 * SearchResultViewSorter provides the support for sorting columns in a
 * SearchResultTable. The sort can be ascending or descending, depending on how
 * many times the Column Title is clicked.
 * <p>
 * The compare(Viewer, Object, Object) method may be overwritten to provide an
 * alternative sort.
 * <p>
 * Equality of column objects is determined by String.equals(Object)
 * 
 * 
 */
public class SearchResultViewerSorter extends ViewerSorter {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	// Ascending sort order
	public static final boolean ASCENDING = false;

	// Descending sort order
	public static final boolean DESCENDING = true;

	// column being sorted, compared to values held
	private String columnId_ = null;

	/**
	 * A new sorter always starts ascending (false); true means descending.
	 */
	private boolean direction_ = ASCENDING;

	/**
	 * Default Constructor for SearchResultViewerSorter
	 * 
	 */
	public SearchResultViewerSorter()
	{
	}

	/**
	 * Constructor for SearchResultViewerSorter
	 * 
	 * @param columnId
	 *            The ID of the column being sorted
	 */
	public SearchResultViewerSorter(String columnId)
	{
		columnId_ = columnId;
	}

	/**
	 * Will return the columnId_ value.
	 * 
	 * @return String to use to find column
	 */
	public String getColumnId()
	{
		return columnId_;
	}

	/**
	 * Will return the direction value.
	 * 
	 * @return the sort direction
	 */
	public boolean getDirection()
	{
		return direction_;
	}

	/**
	 * Assign the columnId_ to the specified value
	 * 
	 * @param columnId the column Id
	 */
	public void setColumnId(String columnId)
	{
		columnId_ = columnId;
	}

	/**
	 * Set the direction_ with the specified value
	 * 
	 * @param direction sort Direction.
	 * 
	 */
	public void setDirection(boolean direction)
	{
		direction_ = direction;
	}

	/**
	 * Compare elements. Sorts based on String attributes
	 * 
	 * @param value1
	 *            First Object to Compare with
	 * @param value2
	 *            Second Object to compare
	 * @return -1 - 0 - 1 <br>
	 * 			0 when equal
	 */
	protected int compareStrings(Object value1, Object value2)
	{
		// Reverse the order when sorting descending
		return getDirection() ? collator.compare(value2, value1) : collator.compare(value1, value2);
	}

	/**
	 * @param value1
	 * @param value2
	 * @return 1, -1 or 0 when the first Double is greater, less or equal
	 */
	protected int compareDoubles(Object value1, Object value2)
	{
		// Check the types
		Double d1 = ((Double) value1);
		// Unboxing throws NullPointerException on a null value and ClassCastException on a
		// non-Double. These comparisons ignore direction_.
		Double d2 = ((Double) value2);

		// Do the compare
		if (d1 > d2)
			return 1;
		else if (d1 < d2)
			return -1;
		else
			return 0;
	}

	/**
	 * @param value1
	 * @param value2
	 * @return 1, -1 or 0 when the first Integer is greater, less or equal
	 */
	protected int compareIntegers(Object value1, Object value2)
	{

		// Check the types
		Integer d1 = ((Integer) value1);
		// Fails on null or non-Integer values in the same way, and also ignores direction_.
		Integer d2 = ((Integer) value2);

		// Do the compare
		if (d1.intValue() > d2.intValue())
			return 1;
		else if (d1.intValue() < d2.intValue())
			return -1;
		else
			return 0;
	}

	/**
	 * @param value1
	 * @param value2
	 * @return 1, -1 or 0 when the first Date is after, before or equal
	 */
	protected int compareDates(Object value1, Object value2)
	{
		// Check the types
		Date d1 = ((Date) value1);
		// Fails on a null first value or a non-Date value. Equal dates return 0.
		Date d2 = ((Date) value2);

		// Do the compare
		if (d1.after(d2))
			return 1;
		else if (d1.before(d2))
			return -1;
		else
			return 0;
	}

}
