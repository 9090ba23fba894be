/*
 * Orders Tickler rows by status and splits open ones further by their due indicator. compare
 * builds a string key per element and compares the keys with the inherited collator, multiplied by
 * getDirection(). isSorterProperty reports which property changes affect that order.
 */
package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.model.Tickler;

import org.eclipse.jface.viewers.Viewer;

/**
 * Sorter by status.
 * Sorter by status means first sorting by ticklerStatus, then by
 * isTicklerDue. 
 * <p>
 */
public class TicklersSorterByStatus extends TicklersViewerSorter
{
public static final String COPYRIGHT = "(c) Copyright Acme Software " +
	"Ltd 2000,2006";
		
	//--------------------------------------------------
	// Overriding the method of the superclass...
	//--------------------------------------------------

	public int compare(Viewer viewer, Object e1,
				       Object e2)
	{
		String value1 = null;
		String value2 = null;
		StringBuffer buf = null;

		if ((e1 instanceof Tickler))
		{
		    Tickler t1 = (Tickler) e1;
		    value1 = t1.getTicklerStatus();
		    // Only a status exactly equal to OPEN, with matching case, gets the suffix. Its key
		    // becomes OPEN - followed by the due indicator, so open rows are ordered among
		    // themselves by indicator, while other statuses compare by status alone.
		    if (value1 != null && value1.compareTo("OPEN") == 0)
		    {
				buf = new StringBuffer(value1);
				buf.append(" - ");
				buf.append( t1.getIsTicklerDueInd());
				value1 = buf.toString();   	
		    }  	
		}  	

		if ((e2 instanceof Tickler))
		{
		    Tickler t2 = (Tickler) e2;
		    value2 = t2.getTicklerStatus();
		    if (value2 != null && value2.compareTo("OPEN") == 0)
		    {
				buf = new StringBuffer(value2);
				buf.append(" - ");
				buf.append( t2.getIsTicklerDueInd());
				value2 = buf.toString(); 
		    }  
		}  
		                    
		// A non-Tickler or a null status gives the empty key, which the collator places before any
		// status.
		if (value1 == null)
		{
		    value1 = "";
		}
		if (value2 == null) 
		{
		    value2 = "";
		}
		return getDirection() * collator.compare(value1,value2);
	}

	//--------------------------------------------------
	// Overriding the method of the superclass...
	//--------------------------------------------------
	public boolean isSorterProperty(Object element,
							String property) {

		if (element instanceof Tickler) {
			return property.equals("ticklerStatus") ||
		       		property.equals("isTicklerDue");
		}
		return false;

	}
}
