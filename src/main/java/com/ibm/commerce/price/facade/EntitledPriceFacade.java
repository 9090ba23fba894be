package com.ibm.commerce.price.facade;

import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType;

/**
 * Returns entitled prices for the catalog entries, contracts, currency and quantity given in the
 * Get request.
 */
public interface EntitledPriceFacade
{
    static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    ShowEntitledPriceType getEntitledPrice
        (
            GetEntitledPriceType getEntitledPriceType
        );
}
