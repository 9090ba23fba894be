/*
 * Column sorter for the ticklers view that orders ticklers by reason description through the
 * collator. The result is multiplied by getDirection() from the parent sorter. It reports
 * "reasonDescription" as the property whose update re-sorts the view.
 */
package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.model.Tickler;

import org.eclipse.jface.viewers.Viewer;

/**
 * This is a column sorter class for the ticklers view. It sorts
 *  ticklers by their reason description. 
 */
public class TicklersSorterByReason extends TicklersViewerSorter {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

    public TicklersSorterByReason() {
		super();
    }

    public int compare(Viewer viewer, Object e1, Object e2) {
		String value1 = null;
		String value2 = null;
		if(e1 instanceof Tickler) {
		  Tickler t1 = (Tickler) e1;
		  value1 = t1.getReasonDescription();
		}
		if(e2 instanceof Tickler) {
		  Tickler t2 = (Tickler) e2;
		  value2 = t2.getReasonDescription();
		}
		if (value1 == null)
	    	value1 = ""; //$NON-NLS-1$
		if(value2 == null)
	    	value2 = ""; //$NON-NLS-1$
		// Missing descriptions compare as empty strings, so ticklers without a reason group
		// together at one end of the column.
		return getDirection() * collator.compare(value1, value2);
    }

    public boolean isSorterProperty(Object element, String property) {
		if(element instanceof Tickler) {
	  		return(property.equals("reasonDescription")); //$NON-NLS-1$
		} 
        else {
	  		return false;
		}
    }
}
