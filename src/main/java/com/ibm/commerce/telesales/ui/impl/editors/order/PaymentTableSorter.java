package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Payment;

import java.math.BigDecimal;

import org.eclipse.jface.viewers.Viewer;

/**
 * Sorter for the payment table on the payment dialog.
 * 
 */
public class PaymentTableSorter extends ItemTableSorter {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";//$NON-NLS-1$


    /**
     * Initializes the sorter.
     * 
     * @param theColumnNumber
     *            is the column number to sort (0 based)
     */
    public PaymentTableSorter(int theColumnNumber) {
    	super(theColumnNumber);
    }

    /**
     * Return the sort value of the two elements provided.
     * 
     * @return -1 if e1 &lt; e2, 0 if e1 == e2, 1 if e1 &gt; e2
     * @param viewer --
     *            the viewer
     * @param e1 --
     *            the first element
     * @param e2 --
     *            the second element
     */
    public int compare(Viewer viewer, Object e1, Object e2) {

        // The column numbers here differ from the ones in PaymentLabelProvider (there, 1 is type
        // and 3 is amount), so the sorter's column number has to follow this mapping.
        switch (getColumnNumber()) {
        case 0: // Type
            return compareType(e1, e2);
        case 1: // Amount
            return compareAmount(e1, e2);
        case 2: // Account Number
            return compareAccountNumber(e1, e2);
        default:
            return 0;
        }
    }

    /*
     * Compares for the order amount column.
     */
    protected int compareAmount(Object e1, Object e2) {
        // Non-Payment elements and null values compare as empty strings, so they sort first in
        // ascending order.
        String value1 = null, value2 = null;
        Payment entry1 = null, entry2 = null;

        if (e1 instanceof Payment) {
            entry1 = (Payment) e1;
            value1 = entry1.getAmount();
        }

        if (e2 instanceof Payment) {
            entry2 = (Payment) e2;
            value2 = entry2.getAmount();
        }

        if (value1 == null) {
            value1 = ""; //$NON-NLS-1$
        }

        if (value2 == null) {
            value2 = ""; //$NON-NLS-1$
        }
        // Amounts are compared numerically when both parse, otherwise as text. getDirection() true
        // reverses the order.
        return (getDirection() ? compareAmountValues(value2, value1) : compareAmountValues(value1, value2));
    }

    private int compareAmountValues(String v1, String v2) {
        try {
            return new BigDecimal(v1.trim()).compareTo(new BigDecimal(v2.trim()));
        } catch (NumberFormatException e) {
            return v1.compareTo(v2);
        }
    }

    /*
     * Compares for the account number column.
     */
    protected int compareAccountNumber(Object e1, Object e2) {
        // value1 and value2 are never read from the payments, so this comparison always returns 0
        // and leaves the order unchanged.
        String value1 = null, value2 = null;
        Payment entry1 = null, entry2 = null;

        if (e1 instanceof Payment) {
            entry1 = (Payment) e1;
        }

        if (e2 instanceof Payment) {
            entry2 = (Payment) e2;
        }

        if (value1 == null) {
            value1 = ""; //$NON-NLS-1$
        }

        if (value2 == null) {
            value2 = ""; //$NON-NLS-1$
        }
        return (getDirection() ? value2.compareTo(value1) : value1.compareTo(value2));
    }

    /*
     * Compares for the order Type column.
     */
    protected int compareType(Object e1, Object e2) {
        String value1 = null, value2 = null;
        Payment entry1 = null, entry2 = null;

        if (e1 instanceof Payment) {
            entry1 = (Payment) e1;
            // Sorts by the payment name, while the type column displays a resource string built
            // from the payment method id.
            value1 = entry1.getName();
        }

        if (e2 instanceof Payment) {
            entry2 = (Payment) e2;
            value2 = entry2.getName();
        }

        if (value1 == null) {
            value1 = ""; //$NON-NLS-1$
        }

        if (value2 == null) {
            value2 = ""; //$NON-NLS-1$
        }

        return (getDirection() ? value2.compareTo(value1) : value1.compareTo(value2));

    }

}
