package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.SubLine;
import com.ibm.icu.text.DateFormat;

import java.text.ParseException;
import java.util.Date;

import org.eclipse.jface.viewers.Viewer;

/**
 * Table sorter for the table displayed in the status tab of an order.
 */
public class ItemStatusTableSorter
    extends ItemTableSorter
{
    public static final String COPYRIGHT =	"(c) Copyright Example Vendor Ltd. 2000,2006";

    public ItemStatusTableSorter(int column)
    {
        // Initialize the superclass with the column number.

        super(column);

    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.ViewerSorter#compare(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
     */
    public int compare(Viewer viewer, Object e1, Object e2) {

        //
        // Perform the comparison by asking the appropriate compare method.
        //

        switch (getColumnNumber()) {

            case 0 : return compareQuantity(e1, e2);

            case 1 : return compareStatus(e1, e2);

            case 2 : return compareFulfillment(e1, e2);

            case 3 : return compareShipDate(e1, e2);
        }

        return 0;
    }

    /**
     * Perform the sort by quantity.
     */
    protected int compareQuantity(Object e1, Object e2)
    {
        // Initialize the working variables.

        String value1 = null;
        String value2 = null;

        SubLine entry1 = null;
        SubLine entry2 = null;

        // Extract the quantity from each of the entry objects.

        if (e1 instanceof SubLine) {
            entry1 = (SubLine) e1;
            value1 = entry1.getQuantity();
        }

        if (e2 instanceof SubLine) {
            entry2 = (SubLine) e2;
            value2 = entry2.getQuantity();
        }

        // If we don't have quantity values (an invalid item) substitute a blank.

        if (value1 == null)
            value1 = "";

        if (value2 == null)
            value2 = "";

        // Do the compare with any adjustments for sort direction.

        return getDirection() ? collator.compare(value2, value1) : collator.compare(value1, value2);
    }

    /**
     * Perform the sort by status.
     */
    protected int compareStatus(Object e1, Object e2)
    {
        // Initialize the working variables.

        String value1 = null;
        String value2 = null;

        SubLine entry1 = null;
        SubLine entry2 = null;

        // Extract the status from each of the entry objects.

        if (e1 instanceof SubLine) {
            entry1 = (SubLine) e1;
            value1 = entry1.getStatusCode();
        }

        if (e2 instanceof SubLine) {
            entry2 = (SubLine) e2;
            value2 = entry2.getStatusCode();
        }

        // If we don't have status values (an invalid item) substitute a blank.

        if (value1 == null)
            value1 = "";

        if (value2 == null)
            value2 = "";

        // Do the compare with any adjustments for sort direction.

        return getDirection() ? collator.compare(value2, value1) : collator.compare(value1, value2);
    }

    /**
     * Perform the sort by fulfillment center.
     */
    protected int compareFulfillment(Object e1, Object e2)
    {
        // Initialize the working variables.

        String value1 = null;
        String value2 = null;

        SubLine entry1 = null;
        SubLine entry2 = null;

        // Extract the fulfillment center from each of the entry objects.

        if (e1 instanceof SubLine) {
            entry1 = (SubLine) e1;
            value1 = entry1.getFulfillmentCenter();
        }

        if (e2 instanceof SubLine) {
            entry2 = (SubLine) e2;
            value2 = entry2.getFulfillmentCenter();
        }

        // If we don't have fulfillment center values (an invalid item) substitute a blank.

        if (value1 == null)
            value1 = "";

        if (value2 == null)
            value2 = "";

        // Do the compare with any adjustments for sort direction.

        return getDirection() ? collator.compare(value2, value1) : collator.compare(value1, value2);
    }

    /**
     * Perform the sort by ship date.
     */
    protected int compareShipDate(Object e1, Object e2)
    {
        // Initialize the working variables.

        Date value1 = null;
        Date value2 = null;

        SubLine entry1 = null;
        SubLine entry2 = null;

        // Extract the ship date from each of the entry objects. Ship dates are strings so parse
        // them into dates.

        if (e1 instanceof SubLine) {
            entry1 = (SubLine) e1;
            try {
                // Ship dates are parsed with the default locale's date format, so they must be
                // stored in that format. Text the format cannot parse counts as a missing date.
                value1 = DateFormat.getDateInstance().parse(entry1.getEarliestShipDate());
            } catch (ParseException pe) {
                value1 = null;
            }
        }

        if (e2 instanceof SubLine) {
            entry2 = (SubLine) e2;
            try {
                value2 = DateFormat.getDateInstance().parse(entry2.getEarliestShipDate());
            } catch (ParseException pe) {
                value2 = null;
            }
        }

        // If we don't have ship date values (an invalid item), clear out the sort.

        if (value1 == null)
            return 0;

        if (value2 == null)
            return 0;

        // Do the compare with any adjustments for sort direction.

        return getDirection() ? value2.compareTo(value1) : value1.compareTo(value2);
    }
}
