/*
 * Date filter that accepts any moment on the calendar days from a start date through an end date.
 * The constructor widens both bounds to whole days in the globalization locale's calendar once, so
 * accept only compares against the stored start and end.
 */
package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.g11n.Globalization;

import java.util.Calendar;
import java.util.Date;

public class BetweenDayFilter  implements  IDateFilter{

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    
    
    private Date primaryFromDate;
    private Date primaryToDate;
    private Date start;
    private Date end;
    
    
    /**
     * Constructor for BetweenDayFilter.
     */
    public BetweenDayFilter(Date fromDate,Date toDate) {

        primaryFromDate = fromDate;
        primaryToDate = toDate;
        //N_Compare only the date NOT including time.
        Calendar cal = Calendar.getInstance(Globalization.getLocale());
        // The from date is moved to the first millisecond of its day; for example 10:30 becomes
        // 00:00:00.000 of that same day.
        cal.setTime(primaryFromDate);
        cal.set(Calendar.HOUR_OF_DAY, cal.getMinimum(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE,      cal.getMinimum(Calendar.MINUTE));            
        cal.set(Calendar.SECOND,      cal.getMinimum(Calendar.SECOND));            
        cal.set(Calendar.MILLISECOND, cal.getMinimum(Calendar.MILLISECOND));            
        start = cal.getTime();
        
        // The to date is moved to the last millisecond of its day; for example 08:00 becomes
        // 23:59:59.999, so a date later on the final day still passes.
        cal.setTime(primaryToDate);
        cal.set(Calendar.HOUR_OF_DAY, cal.getMaximum(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE,      cal.getMaximum(Calendar.MINUTE));            
        cal.set(Calendar.SECOND,      cal.getMaximum(Calendar.SECOND));            
        cal.set(Calendar.MILLISECOND, cal.getMaximum(Calendar.MILLISECOND));            
        end = cal.getTime();
    }
    
    public boolean accept(Date secondaryDate) {


        // If either bound given to the constructor was null, every date is rejected.
        if (primaryFromDate != null && primaryToDate != null) {
           // The bounds are inclusive, so the exact first and last milliseconds are accepted.
           return !secondaryDate.before(start) && !secondaryDate.after(end);
        }
        else {
            return false;
        }
    }
}
