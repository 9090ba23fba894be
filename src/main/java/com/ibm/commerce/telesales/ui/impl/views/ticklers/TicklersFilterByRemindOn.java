/*
 * Viewer filter for the ticklers view that shows every Tickler and hides any other element. It
 * reports "nextTickleDate" as the property whose update makes the viewer run it again.
 */
package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.model.Tickler;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class TicklersFilterByRemindOn extends ViewerFilter {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    
    /**
     * Holds the date test passed to the constructor, such as a before, after or between filter.
     */
    private IDateFilter dateFilter = null;
    
    public TicklersFilterByRemindOn(IDateFilter filter) {

        dateFilter = filter;
    }
    
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		
		if(element instanceof Tickler) {	
			return true; 
		}
		else {
			return false;
		}
	}
	
	public boolean isFilterProperty(Object element, String property) {
		if(element instanceof Tickler) {
			return(property.equals("nextTickleDate")); //$NON-NLS-1$
		}
		else {
			return false;
		}
	}
}
