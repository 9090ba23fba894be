package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.model.Tickler;

import org.eclipse.jface.viewers.Viewer;

/**
 * This class is used to sort on the Store column
 * in the Ticklers views. <p>
 * <p>
 */
public class TicklersSorterByStore extends TicklersViewerSorter
{
public static final String COPYRIGHT = "(c) Copyright Acme Software " +
	"Ltd 2000,2006";

	//--------------------------------------------------
	// Overriding the method of the superclass...
	//--------------------------------------------------

	public int compare(final Viewer viewer,
			           final Object e1,
				       final Object e2)
	{
		String value1 = null;
		String value2 = null;
		
		if ((e1 instanceof Tickler))
		{
		    // Only the store description is compared; ticklers from the same store keep no defined
		    // secondary order here.
		    value1 = ((Tickler)e1).getStoreDescription();
		} 
		
		    if ((e2 instanceof Tickler))
		{
		    value2 = ((Tickler)e2).getStoreDescription();
		} 
		
		    // Missing descriptions compare as empty so the collator never receives null.
		    if (value1 == null)
		{
		    value1 = "";
		}
		    if (value2 == null) 
		{
		    value2 = "";
		}
		    // The collator gives locale-aware ordering rather than raw character codes.
		    return getDirection() * collator.compare(value1,value2);
	}

	//--------------------------------------------------
	// Overriding the method of the superclass...
	//--------------------------------------------------
	public boolean isSorterProperty(Object element,
			                 String property)
	{
	    if (element instanceof Tickler)
	    {
	        return (property.equals("storeDescription"));
	    }
	    return false;
	}
}
