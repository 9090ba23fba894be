/*
 * Sorts order line rows in a JFace table viewer by one chosen column. The column number is fixed
 * when the sorter is built and the direction comes from the inherited flag. compare picks one
 * per-column method by that number. Each method reads the same field from both elements when they
 * are Line objects and replaces a missing value with 0 or an empty string. Text columns go through
 * the inherited collator and price goes through the numeric helper, with the operands swapped when
 * the direction is descending.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Line;

import org.eclipse.jface.viewers.Viewer;

/**
 * Maps column numbers 1 to 8 onto Line fields, so the number passed in must follow that column
 * order.
 */
public class ItemSummaryTableSorter extends ItemTableSorter {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Inc. " +
		"2000,2006";

	/**
	 * The column number is stored in the base class and cannot change later, so sorting by another
	 * column needs a new sorter.
	 */
	public ItemSummaryTableSorter(int columnNumber) {
		super(columnNumber);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ViewerSorter#compare(
		org.eclipse.jface.viewers.Viewer,
		java.lang.Object,
		java.lang.Object)
	 */
	public int compare(Viewer viewer, Object e1, Object e2) {
		int cmp = 0;

		// Column numbers start at 1 here, so column 0 or any number above 8 falls to the default
		// branch.
		switch (getColumnNumber()) {
			case 1 : // Quantity
				cmp = compareQuantity(e1, e2);
				break;

			case 2 : // Item
				cmp = compareItem(e1, e2);
				break;

			case 3 : // Product Description
				cmp = compareProductDescription(e1, e2);
				break;

			case 4 : // Ship To
				cmp = compareShipTo(e1, e2);
				break;

			case 5 : // Carrier
				cmp = compareCarrier(e1, e2);
				break;

			case 6 : // Estimated Ship Date
				cmp = compareEstimatedShipDate(e1, e2);
				break;

			case 7 : // Price
				cmp = comparePrice(e1, e2);
				break;

			case 8 : // Tie Code
				cmp = compareTieCode(e1, e2);
				break;

			// Returning 0 treats every pair of rows as equal, so the viewer applies no ordering
			// for unknown columns.
			default :
				cmp = 0;
				break;
		}

		return cmp;
	}

	/**
	 * Passes each quantity through Integer.valueOf. An element that is not a Line counts as
	 * quantity 0.
	 */
	protected int compareQuantity(Object e1, Object e2) {
		Integer value1 = null;
		Integer value2 = null;
		Line entry1 = null;
		Line entry2 = null;

		if (e1 instanceof Line) {
			entry1 = (Line) e1;
			value1 = Integer.valueOf(entry1.getQuantity());
		}

		if (e2 instanceof Line) {
			entry2 = (Line) e2;
			value2 = Integer.valueOf(entry2.getQuantity());
		}

		if (value1 == null) {
			value1 = new Integer(0);
		}

		if (value2 == null) {
			value2 = new Integer(0);
		}

		// The descending flag swaps the operands instead of negating the result. With quantities 3
		// and 5, ascending gives 3.compareTo(5) < 0 and puts 3 first, while descending gives
		// 5.compareTo(3) > 0 and puts 5 first.
		return getDirection()
			? value2.compareTo(value1)
			: value1.compareTo(value2);
	}

	/**
	 * Sorts by the product ID string of each line's product.
	 */
	protected int compareItem(Object e1, Object e2) {
		String value1 = null;
		String value2 = null;
		Line entry1 = null;
		Line entry2 = null;

		if (e1 instanceof Line) {
			entry1 = (Line) e1;
			value1 = entry1.getProduct().getProductId();
		}

		if (e2 instanceof Line) {
			entry2 = (Line) e2;
			value2 = entry2.getProduct().getProductId();
		}

		// A null ID, or an element that is not a Line, becomes an empty string, so it never
		// reaches the collator as null.
		if (value1 == null) {
			value1 = "";
		}

		if (value2 == null) {
			value2 = "";
		}

		// The collator compares by locale rules rather than raw character codes.
		return getDirection()
			? collator.compare(value2, value1)
			: collator.compare(value1, value2);
	}

	/**
	 * Sorts by the line's shipping mode string, shown as the Carrier column.
	 */
	protected int compareCarrier(Object e1, Object e2) {
		String value1 = null;
		String value2 = null;
		Line entry1 = null;
		Line entry2 = null;

		if (e1 instanceof Line) {
			entry1 = (Line) e1;
			value1 = entry1.getShippingMode();
		}

		if (e2 instanceof Line) {
			entry2 = (Line) e2;
			value2 = entry2.getShippingMode();
		}

		if (value1 == null) {
			value1 = "";
		}

		if (value2 == null) {
			value2 = "";
		}

		return getDirection()
			? collator.compare(value2, value1)
			: collator.compare(value1, value2);
	}

	/**
	 * Uses the requested delivery date string and compares it as text through the collator. The
	 * date is not parsed, so the order follows the string form.
	 */
	protected int compareEstimatedShipDate(Object e1, Object e2) {
		String value1 = null;
		String value2 = null;
		Line entry1 = null;
		Line entry2 = null;

		if (e1 instanceof Line) {
			entry1 = (Line) e1;
			value1 = entry1.getRequestedDeliveryDate();
		}

		if (e2 instanceof Line) {
			entry2 = (Line) e2;
			value2 = entry2.getRequestedDeliveryDate();
		}

		if (value1 == null) {
			value1 = "";
		}

		if (value2 == null) {
			value2 = "";
		}

		return getDirection()
			? collator.compare(value2, value1)
			: collator.compare(value1, value2);
	}

	/**
	 * Extended price is compared as a number; values that are not numbers are compared as text
	 * through the collator.
	 */
	protected int comparePrice(Object e1, Object e2) {
		String value1 = null;
		String value2 = null;
		Line entry1 = null;
		Line entry2 = null;

		if (e1 instanceof Line) {
			entry1 = (Line) e1;
			value1 = entry1.getExtendedPrice();
		}

		if (e2 instanceof Line) {
			entry2 = (Line) e2;
			value2 = entry2.getExtendedPrice();
		}

		// An empty string here cannot be parsed as a BigDecimal, so comparePriceValues falls back
		// to text comparison for this pair.
		if (value1 == null) {
			value1 = "";
		}

		if (value2 == null) {
			value2 = "";
		}

		// Numeric comparison puts "9.50" before "10.00" in ascending order, whereas text would put
		// "10.00" first. BigDecimal.compareTo ignores scale, so "2.0" and "2.00" compare as equal.
		return comparePriceValues(value1, value2);
	}

	/**
	 * Sorts by the product's short description.
	 */
	protected int compareProductDescription(Object e1, Object e2) {
		String value1 = null;
		String value2 = null;
		Line entry1 = null;
		Line entry2 = null;

		if (e1 instanceof Line) {
			entry1 = (Line) e1;
			value1 = entry1.getProduct().getShortDescription();
		}

		if (e2 instanceof Line) {
			entry2 = (Line) e2;
			value2 = entry2.getProduct().getShortDescription();
		}

		if (value1 == null) {
			value1 = "";
		}

		if (value2 == null) {
			value2 = "";
		}

		return getDirection()
			? collator.compare(value2, value1)
			: collator.compare(value1, value2);
	}

	/**
	 * Sorts by the nickname of the line's shipping address, not by the full address.
	 */
	protected int compareShipTo(Object e1, Object e2) {
		String value1 = null;
		String value2 = null;
		Line entry1 = null;
		Line entry2 = null;

		if (e1 instanceof Line) {
			entry1 = (Line) e1;
			value1 = entry1.getShippingAddress().getAddressNickName();
		}

		if (e2 instanceof Line) {
			entry2 = (Line) e2;
			value2 = entry2.getShippingAddress().getAddressNickName();
		}

		if (value1 == null) {
			value1 = "";
		}

		if (value2 == null) {
			value2 = "";
		}

		return getDirection()
			? collator.compare(value2, value1)
			: collator.compare(value1, value2);
	}

	/**
	 * Sorts by the tie code string. Missing values are treated like every other text column.
	 */
	protected int compareTieCode(Object e1, Object e2) {
		String value1 = null;
		String value2 = null;
		Line entry1 = null;
		Line entry2 = null;

		if (e1 instanceof Line) {
			entry1 = (Line) e1;
			value1 = entry1.getTieCode();
		}

		if (e2 instanceof Line) {
			entry2 = (Line) e2;
			value2 = entry2.getTieCode();
		}

		if (value1 == null) {
			value1 = "";
		}

		if (value2 == null) {
			value2 = "";
		}

		return getDirection()
			? collator.compare(value2, value1)
			: collator.compare(value1, value2);
	}
}
