/*
 * Column sorter for the ticklers view that orders ticklers by their id as text through the
 * collator. The result is multiplied by getDirection() from the parent sorter. It reports
 * "ticklerId" as the property whose update re-sorts the view.
 */
package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.model.Tickler;

import org.eclipse.jface.viewers.Viewer;

/**
 * This is a column sorter class for the ticklers view. It sorts
 *  ticklers by their tickler id. 
 */
public class TicklersSorterByNumber extends TicklersViewerSorter {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

    public TicklersSorterByNumber() {
		super();
    }

    public int compare(Viewer viewer, Object e1, Object e2) {
		String value1 = null;
		String value2 = null;
		if(e1 instanceof Tickler) {
		  Tickler t1 = (Tickler) e1;
		  value1 = t1.getTicklerId();
		}
		if(e2 instanceof Tickler) {
		  Tickler t2 = (Tickler) e2;
		  value2 = t2.getTicklerId();
		}
 		if (value1 == null)
	    	value1 = ""; //$NON-NLS-1$
		if(value2 == null)
	    	value2 = ""; //$NON-NLS-1$
		// The ids are compared as strings, not numbers, so "10" sorts before "9". A missing id
		// compares as the empty string.
		return getDirection() * collator.compare(value1, value2);
    }

    public boolean isSorterProperty(Object element, String property) {
		if(element instanceof Tickler) {
	  	return(property.equals("ticklerId")); //$NON-NLS-1$
		} 
        else {
	  		return false;
		}
    }
}
