package com.ibm.commerce.price.facade;

import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType;

/**
 * Returns store display prices that match the filter carried in the Get request.
 */
public interface DisplayPriceFacade
{
    static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    ShowDisplayPriceType getDisplayPrice
        (
            GetDisplayPriceType getDisplayPriceType
        );
}
