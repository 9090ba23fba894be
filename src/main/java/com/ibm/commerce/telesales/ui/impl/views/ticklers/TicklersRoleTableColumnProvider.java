package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.jface.viewers.ViewerSorter;

/**
 * This is the column provider for the ticklers
 * table with a responsible role column. It provides
 * the column heading text and column sorter. 
 */
public class TicklersRoleTableColumnProvider extends  TicklersTableColumnProvider{

    
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    /**
     * The heading is looked up once, when the class loads.
     */
    public static final String ROLE_COL_HEADING   = Resources.getString("TicklersView.tableHeader.responsibleRole");    //$NON-NLS-1$
    public TicklersRoleTableColumnProvider() {
		super();
    }

    public String getColumnHeaderText(int i) {
        // Column 6 is the extra role column; every other index goes to the parent provider.
        if (i == 6) {
            return ROLE_COL_HEADING;
		    } 
        else {
			     return super.getColumnHeaderText(i);
		    }
    }

    public ViewerSorter getColumnSorter(int i) {
        // The responsible role column is not sortable.
        if (i == 6) {
			    // A null sorter marks the column as unsortable.
			    return null;
		    } 
        else {
			     return super.getColumnSorter(i);
		    } 
    }

}
