/*
 * Opens a popup listing the selected item's attribute names and values while the mouse is over the
 * attributes image, and closes it when the mouse leaves. The popup is held in the manager's
 * attributesImagePopup_ field, which this listener shares with the manager. Null in that field
 * means no popup is open, and the manager also closes and clears it when it refreshes or disposes
 * the image.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.editors.order.ItemInformationPopup;
import com.ibm.commerce.telesales.ui.util.UIUtility;

import java.util.Hashtable;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Shows and hides the attributes popup when the mouse enters or leaves the attributes image.
 */
class AttributesImageMouseTrackListener extends MouseTrackAdapter
{

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    private final MultipleProductsSelectionDialogWidgetManager manager;

    /**
     * Constructs a listener for the specified MultipleProductsSelectionDialog manager.
     */
    AttributesImageMouseTrackListener(MultipleProductsSelectionDialogWidgetManager manager)
    {
        this.manager = manager;
    }

    /**
     * Handles mouse enter events.
     * 
     * @param e the SWT mouse event
     */
    public void mouseEnter(MouseEvent e)
    {
        IWorkbenchWindow window = TelesalesUIPlugin.getActiveWorkbenchWindow();

        SubProductInfo info = manager.getSelectedSubProductInfo();

        // Opening only while the field is null stops a repeated enter from stacking a second popup
        // on one still open. An item with no attribute-specified product shows nothing.
        if (manager.attributesImagePopup_ == null && window != null && info != null && info.getAttSpecifiedProduct() != null)
        {
            Hashtable attributes = info.getAttSpecifiedProduct().getAttributes();

            Control control = manager.attributesImageControl_.getControl();

            // The y offset is the image's own height, so the point given to getAbsoluteLocation is
            // shifted down by that height, e.g. 16 pixels for a 16-pixel-high image.
            Point adjustment = new Point(0, control.getSize().y);
            Point location = UIUtility.getAbsoluteLocation(control, adjustment);

            manager.attributesImagePopup_ = new ItemInformationPopup(manager.getShell(), (String[]) attributes.keySet().toArray(
                    new String[0]), (String[]) attributes.values().toArray(new String[0]));

            manager.attributesImagePopup_.setLocation(location.x, location.y);
            manager.attributesImagePopup_.open();
        }
    }

    /**
     * Handles mouse exit events.
     * 
     * @param e the SWT mouse event
     */
    public void mouseExit(MouseEvent e)
    {
        // Clearing the field after closing lets the next mouseEnter open a new popup.
        if (manager.attributesImagePopup_ != null)
        {
            manager.attributesImagePopup_.close();
            manager.attributesImagePopup_ = null;
        }
    }

}
