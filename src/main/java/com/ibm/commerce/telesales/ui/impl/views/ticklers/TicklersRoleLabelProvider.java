package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.model.Tickler;

/**
 * This is a label provider for the Ticklers View table.
 * It provides the text of the responsible role column.
 */
public class TicklersRoleLabelProvider extends TicklersViewLabelProvider {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    
    public String getColumnText(Object element, int columnIndex) {
		// Column 6 shows the responsible role; a blank space stands in when there is no role.
		if(columnIndex == 6 &&
		   element instanceof Tickler) {
			String text = ((Tickler)element).getResponsibleRoleName();
			if(text != null) return text;
			return " "; //$NON-NLS-1$
		}
		return super.getColumnText(element, columnIndex);
    }
}
