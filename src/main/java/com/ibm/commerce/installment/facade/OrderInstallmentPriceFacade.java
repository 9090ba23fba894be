package com.ibm.commerce.installment.facade;

import com.ibm.commerce.installment.facade.datatypes.GetOrderInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ShowOrderInstallmentPriceType;

/** 
 * This interface is for getting the installment price for an order.
 *
 */
public interface OrderInstallmentPriceFacade {

    /**
     * returns information on interface source
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * returns ShowOrderInstallmentPriceType for specified context
     * @param getOrderInstallmentPriceType
     *            contains an ApplicationControlArea and an OrderInstallmentPrice object.
     * @return ShowOrderInstallmentPriceType
     */
    public ShowOrderInstallmentPriceType getOrderInstallmentPrice( 
            GetOrderInstallmentPriceType getOrderInstallmentPriceType);
}
