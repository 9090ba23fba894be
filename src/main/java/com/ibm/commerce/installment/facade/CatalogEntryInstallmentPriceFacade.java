package com.ibm.commerce.installment.facade;

import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ShowCatalogEntryInstallmentPriceType;

/** 
 * This interface is for getting the installment price for a catalog entry.
 *
 */
public interface CatalogEntryInstallmentPriceFacade {

    /**
     * returns information on interface source
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
    
    /**
     * returns ShowCatalogEntryInstallmentPriceType for specified context
     * @param getCatalogEntryInstallmentPriceType
     *            contains an ApplicationControlArea and a CatalogEntryInstallmentPrice object.
     * @return ShowCatalogEntryInstallmentPriceType
     */
    public ShowCatalogEntryInstallmentPriceType getCatalogEntryInstallmentPrice(
            GetCatalogEntryInstallmentPriceType getCatalogEntryInstallmentPriceType);

}
