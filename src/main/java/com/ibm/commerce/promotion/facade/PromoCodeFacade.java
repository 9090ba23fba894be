package com.ibm.commerce.promotion.facade;

import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromoCodeType;

/**
 * PromoCodeFacade - The PromoCodeFacade interface defines the operations of the PromoCode business object.
 * 
 */
public interface PromoCodeFacade {
    
    /**
     * Fields of an interface are implicitly public, static and final, so these modifiers are
     * redundant. The string is a compile-time constant that every implementing class inherits, and
     * its value is inlined into each class that refers to it, so those classes must be recompiled
     * after it changes.
     */
    public static final String       COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    /**
     * Gets a list of promotion codes that satisfy specific criteria.
     * 
     * @param getPromoCode
     *            The getPromoCode specifies the search criteria for the PromoCode good.
     * @return The ShowPromoCode is a list of PromoCode good.
     */
    ShowPromoCodeType getPromoCode(GetPromoCodeType getPromoCode);

    /**
     * Adds a promotion code.
     * 
     * @param processPromoCode
     *            The processPromoCode specifies the payloads to create a new promotion code.
     * @return The AcknowledgePromoCode returns only response data.
     */
    AcknowledgePromoCodeType processPromoCode(ProcessPromoCodeType processPromoCode);

    /**
     * Adds/Updates/Deletes a promotion code.
     * 
     * @param changePromoCode
     *            The changePromoCode specifies the payloads to add, delete or update a promotion code.
     * @return The RespondPromoCode returns the Add data as well as any error responses.
     */
    RespondPromoCodeType changePromoCode(ChangePromoCodeType changePromoCode);

}
