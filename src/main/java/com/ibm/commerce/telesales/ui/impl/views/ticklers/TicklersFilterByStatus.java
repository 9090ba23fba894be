/*
 * Viewer filter for the ticklers view that shows every Tickler and hides any other element. It
 * holds a list of statuses that callers set and read back.
 */
package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.model.Tickler;

import java.util.List;
import java.util.Vector;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class TicklersFilterByStatus extends ViewerFilter {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * Starts as an empty list, so a read before any set call returns an empty list rather than
	 * null.
	 */
	private List statusList = new Vector();
	
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		
		if(element instanceof Tickler) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public void setStatusList(List filteredStatuses) {
			if (filteredStatuses == null) {
				statusList.clear();
			}
			statusList = filteredStatuses;
			
	}
	
	
	public List getStatusList (){
		
		return statusList;
	}
	
	public boolean isFilterProperty(Object element, String property) {
		if(element instanceof Tickler) {
			// A change to either the status or the due flag makes the viewer run this filter
			// again.
			return(property.equals("ticklerStatus") || property.equals("isTicklerDue"));  //$NON-NLS-1$//$NON-NLS-2$
		}
		else {
			return false;
		}
	}
}
