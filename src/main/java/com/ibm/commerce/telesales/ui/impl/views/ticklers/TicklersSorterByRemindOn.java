/*
 * Column sorter for the ticklers view that orders ticklers by their next tickle date, which the
 * model returns as a string. Both strings are parsed with one shared short date-time format for
 * the globalization locale, and the resulting dates are compared. The result is multiplied by
 * getDirection() from the parent sorter.
 */
package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import java.text.DateFormat;
import java.util.Date;

import org.eclipse.jface.viewers.Viewer;

/**
 * This is a column sorter class for the ticklers view. It sorts
 *  ticklers by their next tickle date. 
 */
public class TicklersSorterByRemindOn extends TicklersViewerSorter {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    
    /**
     * A string not written in this short date and time style for the locale fails to parse and
     * drops to the text comparison below.
     */
    private static DateFormat formatter_ = DateFormat.getDateTimeInstance( DateFormat.SHORT, DateFormat.SHORT, Globalization.getLocale() );

    public TicklersSorterByRemindOn() {
		super();
    }

    public int compare(Viewer viewer, Object e1, Object e2) {
		String value1 = null;
		String value2 = null;
		if(e1 instanceof Tickler) {
		  Tickler t1 = (Tickler) e1;
		  value1 = t1.getNextTickleDate();
		}
		if(e2 instanceof Tickler) {
		  Tickler t2 = (Tickler) e2;
		  value2 = t2.getNextTickleDate();
		}
 		Date date1;
 		Date date2;
 		try
 		{
 			date1 = formatter_.parse( value1 );
 			date2 = formatter_.parse( value2 );
 		}
 		catch ( Exception e )
 		{
 			UIImplPlugin.log( e );
		    // If either string fails to parse, the error is logged and both are compared as text,
		    // with null as empty, so the pair still gets an order.
		    return getDirection() * collator.compare(value1 == null ? "" : value1, value2 == null ? "" : value2); //$NON-NLS-1$ //$NON-NLS-2$
 		}
		// Comparing Date values orders ticklers by actual time rather than by the text of the
		// formatted date.
		return getDirection() * date1.compareTo(date2);
    }

    public boolean isSorterProperty(Object element, String property) {
		if(element instanceof Tickler) {
	  		return(property.equals("nextTickleDate")); //$NON-NLS-1$
		} 
        else {
	  		return false;
		}
    }
}
