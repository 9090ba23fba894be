package com.ibm.commerce.telesales.widgets.managers;

import com.ibm.commerce.telesales.model.ModelObject;

/**
 * <p>This {@linkplain ModelObject} holds input properties for any {@linkplain IWidgetManager}.
 * </p>
 * 
 */
public class WidgetManagerInputProperties extends ModelObject
{
    /**
     * Adds no state; all property storage comes from the inherited getData and setData.
     */
    public static final String COPYRIGHT =
        "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

    // inherits everything from a ModelObject

}
