/*
 * Supplies a JFace structured viewer with the ShipChargeInfo elements of a Vector input, copied
 * into a typed array in the Vector's order; input changes and disposal need no work.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.shippingchargesoverride;

import java.util.Vector;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * 
 * Content provider that supplies the ShipChargeInfo elements held in a Vector input.
 * 
 */
class ShippingChargesContentProvider implements IStructuredContentProvider {

    public static final String COPYRIGHT = "(c) Copyright Example Software Group 2000,2006";

    public Object[] getElements(Object inputModel) {
        if (inputModel instanceof Vector) {
            Vector v = (Vector) inputModel;

            ShipChargeInfo[] shipChargeInfos = new ShipChargeInfo[((Vector) inputModel).size()];
            // convert input model into an array of ShipChargeInfo.
            for (int i = 0; i < v.size(); i++) {
                // Each element must be a ShipChargeInfo, or the cast throws ClassCastException and
                // no array is returned.
                ShipChargeInfo info = (ShipChargeInfo) v.elementAt(i);
                shipChargeInfos[i] = info;
            }
            return shipChargeInfos;
        } else {
            // Null or non-Vector input yields an empty array, never null.
            return new ShipChargeInfo[0];
        }
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

    }

    public void dispose() {

    }

}
