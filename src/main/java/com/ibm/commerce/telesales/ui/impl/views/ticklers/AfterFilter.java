/*
 * Date filter that accepts a date only when it falls strictly after the date given at
 * construction.
 */
package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import java.util.Date;

public class AfterFilter  implements  IDateFilter{

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    
    private Date primaryDate;
    
    /**
     * Constructor for AfterFilter.
     */
    public AfterFilter(Date date) {
        primaryDate = date;
    }

    public boolean accept(Date secondaryDate) {


        // With no reference date nothing is accepted. A date equal to the reference is also
        // rejected, because after() is strict.
        if (primaryDate != null) {
           return secondaryDate.after(primaryDate);
        }
        else {
            return false;
        }
    }
}
