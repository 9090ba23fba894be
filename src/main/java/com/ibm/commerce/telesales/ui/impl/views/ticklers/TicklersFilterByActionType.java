/*
 * Viewer filter for the ticklers view that shows every Tickler and hides any other element. It
 * holds a list of action types that callers set and read back. It reports "actionObjectType" as a
 * filter property, so an update of that property makes the viewer run the filter again.
 */
package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.model.Tickler;

import java.util.List;
import java.util.Vector;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class TicklersFilterByActionType extends ViewerFilter {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * Starts as an empty list, so a read before any set call returns an empty list rather than
	 * null.
	 */
	private List actionTypeList = new Vector();
	
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		
		if(element instanceof Tickler) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public void setActionTypeList(List filteredActionTypes) {
			if (filteredActionTypes == null) {
				actionTypeList.clear();
			}
			actionTypeList = filteredActionTypes;
			
	}
	
	
	public List getActionTypeList (){
		
		return actionTypeList;
	}
	
	public boolean isFilterProperty(Object element, String property) {
		if(element instanceof Tickler) {
			return(property.equals("actionObjectType")); //$NON-NLS-1$
		}
		else {
			return false;
		}
	}
}
