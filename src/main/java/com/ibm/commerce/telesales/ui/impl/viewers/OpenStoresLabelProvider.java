package com.ibm.commerce.telesales.ui.impl.viewers;

import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * The label provider used for the SelectViewer, within the OpenStoreDialog. 
 * It uses the store description for the text label, and an image based on the store type.
 * 
 */
public class OpenStoresLabelProvider extends LabelProvider {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    public OpenStoresLabelProvider () {
        super();
    }

    /**
     * When the input is of type Store,
     * return the description
     */
    public String getText(Object element) {
        if (element instanceof Store) {
            // A null or empty description falls back to a localized placeholder, so the list never
            // shows a blank entry.
            if (((Store)element).getDescription() == null || ((Store)element).getDescription().length() == 0)
                return Resources.getString("OpenStoresLabelProvider.label.store.unidentified"); //$NON-NLS-1$

            return ((Store)element).getDescription();

        }
        else
            throw unknownElement(element);
    }

    /**
     * When the input is of type Store,
     * return an image of Store, B2B or B2C based
     * This depends on the resource type, which will be one of the store types: B2B, BBB or B2C
     */
    public Image getImage(Object element) {
        if (element instanceof Store) {
            //get store type
            String storeType = ((Store)element).getType();
            // A missing type is treated as B2B, so such stores get the B2B image rather than the
            // generic one.
            if (storeType == null || storeType.length() == 0)
                //if cannot get type, default to B2B
                storeType = "B2B"; //$NON-NLS-1$

            // BBB is handled the same as B2B and shares its image.
            if (storeType.equals("B2B") || storeType.equals("BBB")) //$NON-NLS-1$ //$NON-NLS-2$
            	/*
                 * If store is of B2B Store type,
                 * return the resource image
                 */            	
				return TelesalesImages.getImage("_IMG_ELC_B2B_STORE"); //$NON-NLS-1$
            else if (storeType.equals("B2C")) //$NON-NLS-1$
            	/*
                 * If store is of B2C Store type,
                 * return the resource image
                 */
                return TelesalesImages.getImage("_IMG_ELC_B2C_STORE"); //$NON-NLS-1$
            else
            	/*
                 * For all other kinds of stores, (likely this means it is of a yet unknown store type),
                 * return the default image of the store
                 */
                return TelesalesImages.getImage("_IMG_ELC_OPEN_STORE"); //$NON-NLS-1$

        }
        else
        	/* 
        	 * Sanity check: the method was asked to retrieve an
        	 * image for an element that is not a Store.
        	 * Return null
        	 */
            return null;
    }

    /**
     * Releases any resources which were initialized when the OpenStoreLabelProvider was initialized during the creation of the SelectViewer
     */
    public void dispose() {
        //intentionally empty: no other resources to be disposed which have not been already disposed elsewhere
    }

    /**
     * Builds the exception without throwing it, so callers write "throw unknownElement(...)". A
     * null element causes a NullPointerException here instead.
     */
    protected RuntimeException unknownElement (Object element) {
        return new RuntimeException ("Unknown type of element in tree of type " + element.getClass().getName()); //$NON-NLS-1$
    }
}
