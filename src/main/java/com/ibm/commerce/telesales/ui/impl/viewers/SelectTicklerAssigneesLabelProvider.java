package com.ibm.commerce.telesales.ui.impl.viewers;

import com.ibm.commerce.telesales.model.TicklerAssignee;
import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * The label provider used for the SelectViewer for ticklerAssignee, within TicklerFilterDialogTab. 
 * It uses the assignee name for the text label, and does not return any image.
 * 
 */
public class SelectTicklerAssigneesLabelProvider extends LabelProvider {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    public SelectTicklerAssigneesLabelProvider () {
        super();
    }

    /**
     * When the input is of type TicklerAssignee,
     * return the name
     */
    public String getText(Object element) {
        if (element instanceof TicklerAssignee) {
            // A null or empty name falls back to a localized placeholder so no row is blank.
            if (((TicklerAssignee)element).getName() == null || ((TicklerAssignee)element).getName().length() == 0)
                return Resources.getString("SelectTicklerAssigneesLabelProvider.label.ticklerAssignee.unidentified"); //$NON-NLS-1$

            return ((TicklerAssignee)element).getName();

        }
        else
            throw unknownElement(element);
    }

    /**
     * No image is shown for tickler assignees; always returns null.
     */
    public Image getImage(Object element) {
        return null;
    }

    /**
     * Releases any resources which were initialized when the SelectTicklerAssigneesLabelProvider was initialized during the creation of the SelectViewer
     */
    public void dispose() {
        //intentionally empty: no other resources to be disposed which have not been already disposed elsewhere
    }

    /**
     * Returned for the caller to throw; a null element fails with a NullPointerException on
     * getClass.
     */
    protected RuntimeException unknownElement (Object element) {
        return new RuntimeException ("Unknown type of element in tree of type " + element.getClass().getName()); //$NON-NLS-1$
    }
}
