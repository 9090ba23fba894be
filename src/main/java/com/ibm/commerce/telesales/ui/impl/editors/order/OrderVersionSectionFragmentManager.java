package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.widgets.composites.IFragmentManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

/**
 * 
 * This fragment manager manages an order version section fragment. It enables the fragment to be repeated
 * based upon a list of order versions on an order model.
 */
public class OrderVersionSectionFragmentManager implements IFragmentManager
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";//$NON-NLS-1$

    /**
     * The fragment manager's type
     */
    public static final String FRAGMENT_TYPE_ORDER_VERSION_SECTION = "orderVersionSection";

    public OrderVersionSectionFragmentManager()
    {
        super();
    }
    
    /**
     * Returns 0 for any other fragment type.
     */
    public int getRepeatCount(String repeatableFragmentType, WidgetManagerInputProperties inputProperties)
    {
        int repeatCount = 0;

        if (FRAGMENT_TYPE_ORDER_VERSION_SECTION.equals(repeatableFragmentType))
        {
            // Expects an Order under the "order" input property. A missing order, or a null
            // version list, throws.
            Order order = (Order)inputProperties.getData("order");
            // One section is repeated per order version; for example, 3 versions give a repeat
            // count of 3.
            repeatCount = order.getOrderVersions().size();
            
        }
        return repeatCount;
    }

}
