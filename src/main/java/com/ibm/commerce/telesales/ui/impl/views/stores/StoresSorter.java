/*
 * Orders elements by store description using the collator inherited from ViewerSorter, so the
 * comparison follows locale collation rules rather than raw character codes.
 */
package com.ibm.commerce.telesales.ui.impl.views.stores;

import com.ibm.commerce.telesales.model.Store;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

// Sorts stores alphabetically by description
public class StoresSorter extends ViewerSorter {
    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd " +
    "2000,2006";

    public int compare(Viewer viewer, Object e1, Object e2) {
		String value1 = null;
		String value2 = null;

		if ( e1 instanceof Store ) {
			Store entry1 = (Store)e1;
			value1 = entry1.getDescription();
      	}

		if ( e2 instanceof Store ) {
			Store entry2 = (Store)e2;
			value2 = entry2.getDescription();
		}
		
		// A non-Store element, or a store with no description, compares as the empty string.
		if(value1 == null){
			value1 = "";	
		}
		
		if(value2 == null){
			value2 = "";	
		}
		
		return collator.compare(value1, value2);
	}		
}
